/*
 * Runtime task that creates Micrometer's root registry from MicrometerConfig with the path strings
 * "/q" and "/".
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class MicrometerProcessor$createRootRegistry1773181276 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
    deploy_0(startupContext, $quarkus$createArray());
  }

  /**
   * It is deployed in doStart before enableHttpBinders and configureRegistry.
   */
  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    (new MicrometerRecorder()).createRootRegistry(Config.MicrometerConfig,"/q","/");
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
