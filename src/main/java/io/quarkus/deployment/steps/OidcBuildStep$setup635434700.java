/*
 * Runtime task that runs OIDC setup with OidcConfig, the proxykey66 supplier and TlsConfig, and
 * stores the result under proxykey86.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup635434700 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    // OidcConfig here carries the default tenant that Config's static initializer fills from the
    // quarkus.oidc keys.
    startupContext.putValue("proxykey86",(new OidcRecorder()).setup(Config.OidcConfig,(Supplier)startupContext.getValue("proxykey66"),Config.TlsConfig));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
