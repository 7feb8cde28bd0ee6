/*
 * Runtime task that calls configureBinderAdapter on a fresh VertxMeterBinderRecorder; it neither
 * reads nor stores StartupContext keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxBinderProcessor$setVertxConfig325991315 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("VertxBinderProcessor.setVertxConfig");
    deploy_0(startupContext, $quarkus$createArray());
  }

  /**
   * In doStart this runs after enableHttpBinders and before the cors and RESTEasy boot tasks.
   */
  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    (new VertxMeterBinderRecorder()).configureBinderAdapter();
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
