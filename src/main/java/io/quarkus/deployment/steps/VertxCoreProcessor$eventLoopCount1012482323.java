/*
 * Runtime task that computes the Vert.x event loop thread count from VertxConfiguration and stores
 * the result under proxykey27.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    // Config.VertxConfiguration is the core Vert.x config root, a different field from
    // Config.VertxConfig, which holds the Micrometer Vert.x config.
    startupContext.putValue("proxykey27",(new VertxCoreRecorder()).calculateEventLoopThreads(Config.VertxConfiguration));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
