/*
 * Builds the HTTP request body handler at startup and publishes it in the startup context under
 * proxykey89 for later tasks to read. deploy names the step, then deploy_0 reads the build-time
 * and runtime HTTP configuration from Config, wraps the runtime part in a RuntimeValue, and asks a
 * new VertxHttpRecorder for the handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
    HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
    RuntimeValue configurationValue = new RuntimeValue(httpConfiguration);
    startupContext.putValue("proxykey89",(new VertxHttpRecorder(buildTimeConfig,configurationValue)).createBodyHandler());
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
