/*
 * Creates the main HTTP router and its Mutiny wrapper at startup and stores them as proxykey91 and
 * proxykey92. The finalizeRouter task reads both keys and the initializeRouter task reads
 * proxykey91, so this task must run before either of them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
    HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
    RuntimeValue configurationValue = new RuntimeValue(httpConfiguration);
    VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig,configurationValue);
    startupContext.putValue("proxykey91",(recorder.initializeRouter((Supplier)(startupContext.getValue("proxykey66")))));
    // The order of these two puts matters: the Mutiny router is built from the value just stored
    // under proxykey91.
    startupContext.putValue("proxykey92",(recorder.createMutinyRouter((RuntimeValue)(startupContext.getValue("proxykey91")))));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
