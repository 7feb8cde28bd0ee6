/*
 * Runtime task that builds the Micrometer HTTP metrics setup and stores it under proxykey62.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class HttpBinderProcessor$enableHttpBinders493870921 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    // The two booleans are build-time constants; the three config roots are read from Config,
    // whose static initializer fills them the first time any task touches that class.
    startupContext.putValue("proxykey62",(new MicrometerRecorder()).configureHttpMetrics(true,false,Config.HttpServerConfig,Config.HttpClientConfig,Config.VertxConfig));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
