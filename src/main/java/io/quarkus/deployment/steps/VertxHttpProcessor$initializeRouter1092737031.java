/*
 * Registers the management and API routes at startup. It first creates a separate framework router
 * from the Vert.x supplier and stores it as proxykey285. It then adds sixteen routes to that
 * router for metrics, Swagger UI, OpenAPI and health. Finally it adds two /api/v1/ routes to the
 * main router proxykey91, which the preinitializeRouter task stores. Each route is a BasicRoute
 * with a path, an optional customizer or order, a handler and a BLOCKING or NORMAL HandlerType,
 * passed to one addRoute call; the finalizeRouter task later reads proxykey285 to mount this
 * router.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    // Each task builds its own VertxHttpRecorder from the same Config fields; tasks share results
    // only through the startup context.
    HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
    HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
    RuntimeValue configurationValue = new RuntimeValue(httpConfiguration);
    VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig,configurationValue);
    // The router is stored before any route is added, and each later getValue("proxykey285")
    // returns this same value, so all sixteen framework routes land on one router.
    startupContext.putValue("proxykey285",(recorder.initializeRouter((Supplier)(startupContext.getValue("proxykey66")))));
    BasicRoute route = new BasicRoute();
    route.setPath("/metrics");
    route.setCustomizer((Consumer)(startupContext.getValue("proxykey72")));
    Object metricsBlockingRouter = startupContext.getValue("proxykey285");
    Object metricsBlockingHandler = startupContext.getValue("proxykey74");
    // HandlerType.valueOf needs the exact enum constant name and throws IllegalArgumentException
    // for any other string.
    HandlerType metricsBlockingType = HandlerType.valueOf("BLOCKING");
    recorder.addRoute((RuntimeValue)metricsBlockingRouter,route,(Handler)metricsBlockingHandler,metricsBlockingType);
    BasicRoute route2 = new BasicRoute();
    route2.setPath("/metrics/*");
    route2.setCustomizer((Consumer)(startupContext.getValue("proxykey76")));
    Object metricsPathBlockingRouter = startupContext.getValue("proxykey285");
    Object metricsPathBlockingHandler = startupContext.getValue("proxykey77");
    HandlerType metricsPathBlockingType = HandlerType.valueOf("BLOCKING");
    recorder.addRoute((RuntimeValue)metricsPathBlockingRouter,route2,(Handler)metricsPathBlockingHandler,metricsPathBlockingType);
    BasicRoute route3 = new BasicRoute();
    route3.setPath("/metrics");
    route3.setCustomizer((Consumer)(startupContext.getValue("proxykey78")));
    Object metricsRouter = startupContext.getValue("proxykey285");
    Object metricsHandler = startupContext.getValue("proxykey80");
    HandlerType metricsType = HandlerType.valueOf("NORMAL");
    recorder.addRoute((RuntimeValue)metricsRouter,route3,(Handler)metricsHandler,metricsType);
    BasicRoute route4 = new BasicRoute();
    route4.setPath("/metrics/*");
    route4.setCustomizer((Consumer)(startupContext.getValue("proxykey81")));
    Object metricsPathRouter = startupContext.getValue("proxykey285");
    Object metricsPathHandler = startupContext.getValue("proxykey82");
    HandlerType metricsPathType = HandlerType.valueOf("NORMAL");
    recorder.addRoute((RuntimeValue)metricsPathRouter,route4,(Handler)metricsPathHandler,metricsPathType);
    BasicRoute route5 = new BasicRoute();
    // The Swagger UI routes set no customizer and share handler proxykey95 for both the exact path
    // and the /swagger-ui* pattern.
    route5.setPath("/swagger-ui");
    Object swaggerUiRouter = startupContext.getValue("proxykey285");
    Object swaggerUiHandler = startupContext.getValue("proxykey95");
    HandlerType swaggerUiType = HandlerType.valueOf("NORMAL");
    recorder.addRoute((RuntimeValue)swaggerUiRouter,route5,(Handler)swaggerUiHandler,swaggerUiType);
    BasicRoute route6 = new BasicRoute();
    // With no slash before the asterisk, this pattern covers any path starting with /swagger-ui,
    // such as /swagger-ui/index.html.
    route6.setPath("/swagger-ui*");
    Object swaggerUiPathRouter = startupContext.getValue("proxykey285");
    Object swaggerUiPathHandler = startupContext.getValue("proxykey95");
    HandlerType swaggerUiPathType = HandlerType.valueOf("NORMAL");
    recorder.addRoute((RuntimeValue)swaggerUiPathRouter,route6,(Handler)swaggerUiPathHandler,swaggerUiPathType);
    BasicRoute route7 = new BasicRoute();
    route7.setPath("/openapi");
    Object openApiRouter = startupContext.getValue("proxykey285");
    Object openApiHandler = startupContext.getValue("proxykey101");
    // Only the bare /openapi route is BLOCKING; the .json, .yaml and .yml variants below reuse
    // handler proxykey101 as NORMAL routes.
    HandlerType openApiType = HandlerType.valueOf("BLOCKING");
    recorder.addRoute((RuntimeValue)openApiRouter,route7,(Handler)openApiHandler,openApiType);
    BasicRoute route8 = new BasicRoute();
    route8.setPath("/openapi.json");
    Object openApiJsonRouter = startupContext.getValue("proxykey285");
    Object openApiJsonHandler = startupContext.getValue("proxykey101");
    HandlerType openApiJsonType = HandlerType.valueOf("NORMAL");
    recorder.addRoute((RuntimeValue)openApiJsonRouter,route8,(Handler)openApiJsonHandler,openApiJsonType);
    BasicRoute route9 = new BasicRoute();
    route9.setPath("/openapi.yaml");
    Object openApiYamlRouter = startupContext.getValue("proxykey285");
    Object openApiYamlHandler = startupContext.getValue("proxykey101");
    HandlerType openApiYamlType = HandlerType.valueOf("NORMAL");
    recorder.addRoute((RuntimeValue)openApiYamlRouter,route9,(Handler)openApiYamlHandler,openApiYamlType);
    BasicRoute route10 = new BasicRoute();
    route10.setPath("/openapi.yml");
    Object openApiYmlRouter = startupContext.getValue("proxykey285");
    Object openApiYmlHandler = startupContext.getValue("proxykey101");
    HandlerType openApiYmlType = HandlerType.valueOf("NORMAL");
    recorder.addRoute((RuntimeValue)openApiYmlRouter,route10,(Handler)openApiYmlHandler,openApiYmlType);
    BasicRoute route11 = new BasicRoute();
    route11.setPath("/health");
    // The health handlers are constructed here rather than read from the context, with one new
    // instance per route, and all six health routes are BLOCKING.
    SmallRyeHealthHandler healthHandler = new SmallRyeHealthHandler();
    Object healthRouter = startupContext.getValue("proxykey285");
    HandlerType healthType = HandlerType.valueOf("BLOCKING");
    recorder.addRoute((RuntimeValue)healthRouter,route11,healthHandler,healthType);
    BasicRoute route12 = new BasicRoute();
    route12.setPath("/health/live");
    SmallRyeLivenessHandler livenessHandler = new SmallRyeLivenessHandler();
    Object livenessRouter = startupContext.getValue("proxykey285");
    HandlerType livenessType = HandlerType.valueOf("BLOCKING");
    recorder.addRoute((RuntimeValue)livenessRouter,route12,livenessHandler,livenessType);
    BasicRoute route13 = new BasicRoute();
    route13.setPath("/health/ready");
    SmallRyeReadinessHandler readinessHandler = new SmallRyeReadinessHandler();
    Object readinessRouter = startupContext.getValue("proxykey285");
    HandlerType readinessType = HandlerType.valueOf("BLOCKING");
    recorder.addRoute((RuntimeValue)readinessRouter,route13,readinessHandler,readinessType);
    BasicRoute route14 = new BasicRoute();
    route14.setPath("/health/group");
    SmallRyeHealthGroupHandler healthGroupHandler = new SmallRyeHealthGroupHandler();
    Object healthGroupRouter = startupContext.getValue("proxykey285");
    HandlerType healthGroupType = HandlerType.valueOf("BLOCKING");
    recorder.addRoute((RuntimeValue)healthGroupRouter,route14,healthGroupHandler,healthGroupType);
    BasicRoute route15 = new BasicRoute();
    route15.setPath("/health/well");
    SmallRyeWellnessHandler wellnessHandler = new SmallRyeWellnessHandler();
    Object wellnessRouter = startupContext.getValue("proxykey285");
    HandlerType wellnessType = HandlerType.valueOf("BLOCKING");
    recorder.addRoute((RuntimeValue)wellnessRouter,route15,wellnessHandler,wellnessType);
    BasicRoute route16 = new BasicRoute();
    route16.setPath("/health/started");
    SmallRyeStartupHandler startupHandler = new SmallRyeStartupHandler();
    Object startupRouter = startupContext.getValue("proxykey285");
    HandlerType startupType = HandlerType.valueOf("BLOCKING");
    recorder.addRoute((RuntimeValue)startupRouter,route16,startupHandler,startupType);
    BasicRoute route17 = new BasicRoute();
    route17.setPath("/api/v1/");
    // Both /api/v1/ routes use order 10001 and go to the main router proxykey91 rather than to the
    // framework router that finalizeRouter mounts under /q/.
    route17.setOrder(10001);
    Object apiRouter = startupContext.getValue("proxykey91");
    Object apiHandler = startupContext.getValue("proxykey283");
    HandlerType apiType = HandlerType.valueOf("NORMAL");
    recorder.addRoute((RuntimeValue)apiRouter,route17,(Handler)apiHandler,apiType);
    BasicRoute route18 = new BasicRoute();
    // Together with the exact /api/v1/ route above and the same handler proxykey283, this wildcard
    // route covers the paths below that prefix.
    route18.setPath("/api/v1/*");
    route18.setOrder(10001);
    Object apiPathRouter = startupContext.getValue("proxykey91");
    Object apiPathHandler = startupContext.getValue("proxykey283");
    HandlerType apiPathType = HandlerType.valueOf("NORMAL");
    recorder.addRoute((RuntimeValue)apiPathRouter,route18,(Handler)apiPathHandler,apiPathType);
  }

  /**
   * Returns a new empty array; deploy_0 never reads its parameters, so nothing is passed through
   * it.
   */
  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
