/*
 * Runtime task that passes ShutdownConfig and a one-element list holding the proxykey287 value to
 * ShutdownRecorder.setListeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
    deploy_0(startupContext, $quarkus$createArray());
  }

  /**
   * List.of throws NullPointerException for a null element, so proxykey287 must be set before this
   * late doStart task runs.
   */
  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    (new ShutdownRecorder(Config.ShutdownConfig)).setListeners((List)List.of(startupContext.getValue("proxykey287")));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
