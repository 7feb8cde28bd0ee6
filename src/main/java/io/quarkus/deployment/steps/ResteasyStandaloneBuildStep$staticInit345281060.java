/*
 * Static-init task, last in ApplicationImpl's static block, that builds a RESTEasy deployment and
 * hands it to the recorder's staticInit with the root path "/api/v1".
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import org.jboss.resteasy.core.ResteasyDeploymentImpl;
import org.jboss.resteasy.spi.InjectorFactory;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    ResteasyDeploymentImpl deployment = new ResteasyDeploymentImpl();
    // Reads proxykey30, which the setupResteasyInjection task puts earlier in the static block. If
    // that value were null, calling getValue on it would throw NullPointerException.
    deployment.setInjectorFactory((InjectorFactory)((RuntimeValue)startupContext.getValue("proxykey30")).getValue());
    // Built-in RESTEasy providers are registered along with the application's own.
    deployment.setRegisterBuiltin(true);
    (new ResteasyStandaloneRecorder(new RuntimeValue(Config.HttpConfiguration_2))).staticInit(deployment,"/api/v1");
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
