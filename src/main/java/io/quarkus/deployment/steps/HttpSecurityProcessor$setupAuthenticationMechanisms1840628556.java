/*
 * Static-init task that sets up HTTP security. It stores the authentication handler under
 * proxykey38, the permission-check handler under proxykey39 and the permission setup under
 * proxykey270. The last is built from three named policy factories, and the ArcProcessor task that
 * runs next in ApplicationImpl's static block reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;

import java.util.HashMap;
import java.util.function.Supplier;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
    HttpSecurityRecorder recorder = new HttpSecurityRecorder(new RuntimeValue(Config.HttpConfiguration_2),buildTimeConfig);
    // Whether authentication is proactive comes from the same HttpBuildTimeConfig instance that
    // was given to the recorder.
    startupContext.putValue("proxykey38",recorder.authenticationMechanismHandler(buildTimeConfig.auth.proactive));
    startupContext.putValue("proxykey39",recorder.permissionCheckHandler());
    // Maps each policy name to a constructor reference, so every get() on one of these suppliers
    // creates a new policy instance.
    HashMap policies = new HashMap();
    policies.put("deny",(Supplier)DenySecurityPolicy::new);
    policies.put("permit",(Supplier)PermitSecurityPolicy::new);
    policies.put("authenticated",(Supplier)AuthenticatedHttpSecurityPolicy::new);
    // A repeated put on a HashMap would replace the earlier supplier; the three names here are
    // distinct, so all three policies reach initPermissions.
    startupContext.putValue("proxykey270",recorder.initPermissions(buildTimeConfig,policies));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
