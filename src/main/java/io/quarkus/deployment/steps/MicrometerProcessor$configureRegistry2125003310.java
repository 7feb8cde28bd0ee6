/*
 * Runtime task that configures Micrometer registries from MicrometerConfig, with the Prometheus
 * registry class as the only entry, and passes the ShutdownContext taken from StartupContext.
 */
package io.quarkus.deployment.steps;

import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Set;

public class MicrometerProcessor$configureRegistry2125003310 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
    deploy_0(startupContext, $quarkus$createArray());
  }

  /**
   * Set.of gives an immutable one-element set. In doStart this runs after createRootRegistry and
   * after the Prometheus route task.
   */
  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    (new MicrometerRecorder()).configureRegistries(Config.MicrometerConfig,(Set)Set.of(PrometheusMeterRegistry.class),(ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
