/*
 * Runtime task that hands a one-element list, holding the detector from a fresh VertxCoreRecorder,
 * to BlockingOperationRecorder.control. It neither reads nor stores StartupContext keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
    deploy_0(startupContext, $quarkus$createArray());
  }

  /**
   * The parameters array is always the zero-length one from $quarkus$createArray and is not read.
   */
  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    (new BlockingOperationRecorder()).control((List)List.of((new VertxCoreRecorder()).detector()));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
