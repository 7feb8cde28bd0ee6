/*
 * Runtime task that creates the worker executor from ThreadPoolConfig using a Vert.x thread
 * factory and execution-context handler. It stores the executor under proxykey57 and hands it to
 * ArcRecorder.initExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.concurrent.ExecutorService;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
    // The same NORMAL launch mode goes to both the thread factory and setupRunTime, so the two
    // agree on mode.
    LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
    Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
    ExecutorService executor = (new ExecutorRecorder(Config.ThreadPoolConfig)).setupRunTime((ShutdownContext)shutdownContext,launchMode,vertxCoreRecorder.createThreadFactory(launchMode),vertxCoreRecorder.executionContextHandler());
    // This is stored before the context-propagation build task and the RESTEasy boot task read
    // proxykey57 later in doStart.
    startupContext.putValue("proxykey57",executor);
    (new ArcRecorder()).initExecutor(executor);
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
