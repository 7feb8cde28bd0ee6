/*
 * Configures and starts Vert.x at startup. configureVertx receives the Vert.x supplier, empty
 * message-consumer and codec maps, the NORMAL launch mode and the shutdown context. forceStart is
 * then called on the same supplier, and its result is stored as proxykey240.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("VertxProcessor.build");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    VertxRecorder recorder = new VertxRecorder();
    HashMap messageConsumerConfigurations = new HashMap();
    HashMap codecByClass = new HashMap();
    Object vertxSupplier = startupContext.getValue("proxykey66");
    LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
    Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
    recorder.configureVertx((Supplier)vertxSupplier,messageConsumerConfigurations,launchMode,(ShutdownContext)shutdownContext,codecByClass);
    // forceStart runs only after configureVertx has returned, and proxykey66 is read again to get
    // the supplier for it.
    startupContext.putValue("proxykey240",(recorder.forceStart((Supplier)(startupContext.getValue("proxykey66")))));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
