/*
 * Runs the startup tasks in two phases over one shared StartupContext. The static initializer
 * deploys the static-init tasks when the class is first initialized, and doStart deploys the
 * runtime tasks on each start. Tasks exchange data only through StartupContext keys, so the
 * argument order of each deploy call is the order in which data flows. For example, the HTTP
 * security task puts proxykey270 just before the ArcProcessor task reads it.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * The application that Quarkus.run loads by this name. Static init deploys the static-init tasks
 * once; each start deploys the runtime tasks in an order where every key is put before it is read.
 */
public class ApplicationImpl extends Application {
  /**
   * Shared by both phases, so values stored during static init, such as proxykey30, are still
   * present when later tasks read them.
   */
  static final StartupContext STARTUP_CONTEXT;

  static {
    Timing.staticInitStarted(false);
    // Assigned before the first deploy call because deploy passes this field to every task; doing
    // it later would hand each task null.
    STARTUP_CONTEXT = new StartupContext();
    // Because this runs in the static initializer, an exception from any task here surfaces as
    // ExceptionInInitializerError and the class fails to load.
    deploy(new VertxBinderProcessor$build1514299033(), new MongoClientProcessor$build872006160(),
        new HibernateValidatorProcessor$registerAdditionalBeans1546186032(), new SyntheticBeansProcessor$initStatic1190120725(),
        new ResteasyCommonProcessor$setupResteasyInjection131820800(), new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
        new ArcProcessor$generateResources1325531031(), new SmallRyeContextPropagationProcessor$buildStatic850855720(),
        new ResteasyStandaloneBuildStep$staticInit345281060());
  }

  public ApplicationImpl() {
    super(false);
  }

  private static void deploy(StartupTask... tasks) {
    // Tasks run one at a time in array order on the calling thread, and nothing is caught, so the
    // first task that throws ends the whole phase.
    for (StartupTask task : tasks) {
      task.deploy(STARTUP_CONTEXT);
    }
  }

  @Override
  protected void doStart(String[] args) {
    // Arguments are stored before any runtime task runs, so every task can read them from the
    // context.
    STARTUP_CONTEXT.setCommandLineArguments(args);
    // Dependencies fixed by this order include ThreadPoolSetup putting proxykey57 before the
    // context-propagation and RESTEasy boot tasks read it. Another is the DynamoDB transport task
    // putting proxykey255 just before the client-builder task reads it.
    deploy(new LoggingResourceProcessor$setupLoggingRuntimeInit637325110(), new ThreadPoolSetup$createExecutor2117483448(),
        new BlockingOperationControlBuildStep$blockingOP558072755(), new MicrometerProcessor$createRootRegistry1773181276(),
        new HttpBinderProcessor$enableHttpBinders493870921(), new VertxCoreProcessor$build1776260624(),
        new VertxCoreProcessor$eventLoopCount1012482323(), new VertxProcessor$build609260703(),
        new SmallRyeContextPropagationProcessor$build1300494616(), new OidcBuildStep$setup635434700(),
        new OidcBuildStep$addDefaultCacheBean1770137752(), new DynamodbProcessor$setupUrlConnectionSyncTransport610402841(),
        new DynamodbProcessor$createClientBuilders1360704104(), new SmallRyeOpenApiProcessor$handler839556836(),
        new SwaggerUiProcessor$registerSwaggerUiHandler1166208104(), new PrometheusRegistryProcessor$createPrometheusRoute1588723462(),
        new MicrometerProcessor$configureRegistry2125003310(), new VertxHttpProcessor$preinitializeRouter1141331088(),
        new VertxHttpProcessor$bodyHandler1176441513(), new SyntheticBeansProcessor$initRuntime975230615(),
        new VertxBinderProcessor$setVertxConfig325991315(), new VertxHttpProcessor$cors1355075351(),
        new ResteasyStandaloneBuildStep$boot1866225954(), new VertxHttpProcessor$initializeRouter1092737031(),
        new VertxHttpProcessor$finalizeRouter1136011590(), new ShutdownListenerBuildStep$setupShutdown1209845420(),
        new VertxHttpProcessor$openSocket1866188241(), new LifecycleEventsBuildStep$startupEvent1144526294());
    // Printed only after every runtime task has returned, so the reported time covers the whole
    // start.
    Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.10.2.Final", "", "prod", false, false);
  }

  @Override
  protected void doStop() {
    // Marks the time the stop starts from (once), for the "stopped in" line.
    Timing.staticInitStopped(false);
    // Closed between the two timing calls, so the printed stop time includes closing the context.
    STARTUP_CONTEXT.close();
    Timing.printStopTime(getName(), false);
  }

  @Override
  public String getName() {
    // This name also appears in the startup and stop timing lines.
    return "http-service";
  }
}
