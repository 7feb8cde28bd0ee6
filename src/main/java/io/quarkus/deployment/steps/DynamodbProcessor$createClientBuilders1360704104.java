/*
 * Second of two DynamoDB runtime tasks: it builds a synchronous client builder on the transport
 * stored under proxykey255, configures it, and stores the result under proxykey258.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$createClientBuilders1360704104 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("DynamodbProcessor.createClientBuilders");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    DynamodbRecorder recorder = new DynamodbRecorder(Config.DynamodbConfig);
    // proxykey255 is put by the setupUrlConnectionSyncTransport task, which doStart deploys
    // immediately before this one, so the two must keep that order.
    RuntimeValue syncBuilder = recorder.createSyncBuilder((RuntimeValue)startupContext.getValue("proxykey255"));
    // The "dynamodb" name matches the one the transport task passes.
    startupContext.putValue("proxykey258",(new AmazonClientRecorder()).configure(syncBuilder,recorder.getAwsConfig(),recorder.getSdkConfig(),Config.DynamodbBuildTimeConfig.sdk,"dynamodb"));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
