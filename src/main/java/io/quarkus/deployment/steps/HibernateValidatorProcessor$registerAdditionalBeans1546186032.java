/*
 * Static-init task that stores a supplier from HibernateValidatorRecorder under proxykey41.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    // The false argument is fixed at build time, and the returned supplier is stored as is rather
    // than invoked here.
    startupContext.putValue("proxykey41",(new HibernateValidatorRecorder()).resteasyConfigSupportSupplier(false));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
