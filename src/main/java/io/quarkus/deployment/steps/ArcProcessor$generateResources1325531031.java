/*
 * Builds the CDI container during static init. It starts the container with the context's
 * ShutdownContext entry, then passes the container and a one-element list holding the proxykey270
 * value to initBeanContainer, and stores the result under proxykey271.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.List;

public class ArcProcessor$generateResources1325531031 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    // Any Throwable from the recorder is rethrown unchanged through sneakyThrow.
    try {
      ArcRecorder recorder = new ArcRecorder();
      ArcContainer container = recorder.initContainer((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"),null);
      // List.of rejects null elements, so a null proxykey270 would throw NullPointerException,
      // which the catch rethrows. The HTTP security task that puts proxykey270 must therefore run
      // first, as it does in ApplicationImpl's static block.
      startupContext.putValue("proxykey271",recorder.initBeanContainer(container,(List)List.of(startupContext.getValue("proxykey270"))));
    } catch(Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }

  // Rethrows any throwable unchecked, bypassing the compiler's checked-exception rules.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T)t;
  }
}
