/*
 * Runtime task that builds the Swagger UI handler and stores it under proxykey95.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;

import java.util.ArrayList;
import java.util.List;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    // The resource location "META-INF/swagger-ui-files" and the path "/q/swagger-ui" are fixed at
    // build time. The list argument is a new empty ArrayList, and the ShutdownContext comes from
    // StartupContext.
    startupContext.putValue("proxykey95",(new SwaggerUiRecorder()).handler("META-INF/swagger-ui-files","/q/swagger-ui",(List)new ArrayList(),Config.SwaggerUiRuntimeConfig,(ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
