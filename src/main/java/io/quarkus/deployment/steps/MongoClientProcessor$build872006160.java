/*
 * Static-init task, second in ApplicationImpl's static block, that stores a Mongo client support
 * supplier under proxykey97.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class MongoClientProcessor$build872006160 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("MongoClientProcessor.build");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    // Both lists are new and empty and the flag is false, so the supplier is built with no entries
    // from either list.
    startupContext.putValue("proxykey97",(new MongoClientRecorder()).mongoClientSupportSupplier(new ArrayList(),new ArrayList(),false));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
