/*
 * Runtime task, deployed last in doStart, that has ArcRecorder handle lifecycle events using the
 * shared ShutdownContext, the NORMAL launch mode and a false flag.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent1144526294 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
    deploy_0(startupContext, $quarkus$createArray());
  }

  /**
   * Because it comes after the socket-opening task, it runs only once every other runtime task has
   * been deployed.
   */
  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    (new ArcRecorder()).handleLifecycleEvents((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"),LaunchMode.valueOf("NORMAL"),false);
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
