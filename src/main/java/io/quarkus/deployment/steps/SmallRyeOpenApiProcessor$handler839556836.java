/*
 * Runtime task that stores an automatic security filter supplier under proxykey99 and the OpenAPI
 * document handler, built from OpenApiRuntimeConfig, under proxykey101.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

public class SmallRyeOpenApiProcessor$handler839556836 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    OpenApiRecorder recorder = new OpenApiRecorder(new RuntimeValue(Config.HttpConfiguration_2));
    // No automatic security filter is added to the document, so the OASFilter bean may be null.
    startupContext.putValue("proxykey99",recorder.autoSecurityFilterSupplier(null));
    // The recorder was built with Config.HttpConfiguration_2 wrapped in a RuntimeValue, the same
    // HTTP runtime configuration the other HTTP tasks read.
    startupContext.putValue("proxykey101",recorder.handler(Config.OpenApiRuntimeConfig));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
