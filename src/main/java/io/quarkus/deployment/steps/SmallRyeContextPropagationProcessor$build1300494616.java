/*
 * Runtime task that configures context propagation on the executor ThreadPoolSetup stored under
 * proxykey57, then wraps that same executor as a managed executor stored under proxykey59.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
    // The executor is read once and used for both calls, so both get the same object;
    // ThreadPoolSetup must therefore run earlier in doStart, as it does.
    Object executor = startupContext.getValue("proxykey57");
    recorder.configureRuntime((ExecutorService)executor,(ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
    // initializeManagedExecutor runs only after configureRuntime has returned.
    startupContext.putValue("proxykey59",recorder.initializeManagedExecutor((ExecutorService)executor));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
