/*
 * Runtime task that starts the RESTEasy deployment prepared at static init, then builds the Vert.x
 * request handler for it and stores that handler under proxykey283.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(new RuntimeValue(Config.HttpConfiguration_2));
    // The handler on the next line is created only after start returns.
    recorder.start((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"),false);
    // The Executor is the worker pool that ThreadPoolSetup stored under proxykey57 earlier in
    // doStart; the Supplier comes from proxykey66.
    startupContext.putValue("proxykey283",recorder.vertxRequestHandler((Supplier)startupContext.getValue("proxykey66"),(Executor)startupContext.getValue("proxykey57"),Config.ResteasyVertxConfig));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
