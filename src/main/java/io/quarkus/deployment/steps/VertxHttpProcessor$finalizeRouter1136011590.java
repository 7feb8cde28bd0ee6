/*
 * Completes HTTP routing at startup. It mounts the framework router onto the main router under /q/
 * and gathers four context handlers into filters. It then passes these to
 * VertxHttpRecorder.finalizeRouter, together with the routers, bean container, Vert.x supplier,
 * executor and a new graceful-shutdown handler. Every input comes from the startup context, so the
 * preinitializeRouter task (proxykey91, proxykey92) and the initializeRouter task (proxykey285)
 * must run first. A key that was never stored yields null, which the casts pass on unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
    HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
    RuntimeValue configurationValue = new RuntimeValue(httpConfiguration);
    VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig,configurationValue);
    // The handler is stored in the context first and read back below as the gracefulShutdownFilter
    // argument, so the same instance reaches finalizeRouter.
    startupContext.putValue("proxykey287",(recorder.createGracefulShutdownHandler()));
    Object mainRouterValue = startupContext.getValue("proxykey91");
    Object frameworkRouterValue = startupContext.getValue("proxykey285");
    recorder.mountFrameworkRouter((RuntimeValue)mainRouterValue,(RuntimeValue)frameworkRouterValue,"/q/");
    // Capacity 4 matches the four filters added below; their priorities are 300, 200, 100 and 100,
    // so the last two share a priority.
    ArrayList filters = new ArrayList(4);
    Filters.SimpleFilter firstFilter = new Filters.SimpleFilter();
    firstFilter.setHandler((Handler)(startupContext.getValue("proxykey36")));
    firstFilter.setPriority(300);
    filters.add( firstFilter);
    Filters.SimpleFilter secondFilter = new Filters.SimpleFilter();
    secondFilter.setHandler((Handler)(startupContext.getValue("proxykey38")));
    secondFilter.setPriority(200);
    filters.add( secondFilter);
    Filters.SimpleFilter thirdFilter = new Filters.SimpleFilter();
    thirdFilter.setHandler((Handler)(startupContext.getValue("proxykey39")));
    thirdFilter.setPriority(100);
    filters.add( thirdFilter);
    Filters.SimpleFilter fourthFilter = new Filters.SimpleFilter();
    fourthFilter.setHandler((Handler)(startupContext.getValue("proxykey267")));
    fourthFilter.setPriority(100);
    filters.add( fourthFilter);
    LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
    Optional emptyOptional = Optional.empty();
    ShutdownConfig shutdownConfig = Config.ShutdownConfig;
    Object beanContainer = startupContext.getValue("proxykey271");
    Object routerCustomizer = startupContext.getValue("proxykey274");
    Object vertxSupplier = startupContext.getValue("proxykey66");
    Object httpRouter = startupContext.getValue("proxykey91");
    Object mutinyRouter = startupContext.getValue("proxykey92");
    // The launch mode is fixed to NORMAL by name rather than read from configuration, as in the
    // openSocket and Vert.x build tasks.
    LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
    Object gracefulShutdownFilter = startupContext.getValue("proxykey287");
    Object executor = startupContext.getValue("proxykey57");
    // httpRouter is the same proxykey91 main router passed to mountFrameworkRouter above, so
    // finalizeRouter receives it with the framework router already mounted.
    recorder.finalizeRouter((BeanContainer)beanContainer,(Consumer)routerCustomizer,filters,(Supplier)vertxSupplier,liveReloadConfig,emptyOptional,(RuntimeValue)httpRouter,(RuntimeValue)mutinyRouter,"/",launchMode,false,null,(GracefulShutdownFilter)gracefulShutdownFilter,shutdownConfig,(Executor)executor);
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
