/*
 * Creates the URL-connection synchronous transport for DynamoDB from the sync section of
 * Config.DynamodbConfig and publishes it under proxykey255, which the createClientBuilders task
 * reads next.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientUrlConnectionTransportRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupUrlConnectionSyncTransport610402841 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("DynamodbProcessor.setupUrlConnectionSyncTransport");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    // The recorder is created only to reach getSyncConfig; nothing else is called on it here.
    DynamodbRecorder recorder = new DynamodbRecorder(Config.DynamodbConfig);
    startupContext.putValue("proxykey255",(new AmazonClientUrlConnectionTransportRecorder()).configureSync("dynamodb",recorder.getSyncConfig()));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
