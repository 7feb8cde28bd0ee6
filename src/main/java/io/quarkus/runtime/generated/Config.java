/*
 * Holds one static instance per config root and fills all of them in its static initializer, which
 * runs the first time any task touches Config. It builds a SmallRyeConfig for NORMAL mode,
 * installs it globally, then walks the public fields reflectively and populates the object each
 * one holds. The OIDC default tenant gets a second, reflective pass with an explicit prefix.
 */
package io.quarkus.runtime.generated;

import io.quarkus.amazon.dynamodb.runtime.DynamodbBuildTimeConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig;
import io.quarkus.oidc.OidcTenantConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The config roots the startup tasks read. A Quarkus build generates this class; here it reads
 * application.properties, the environment and -D once, and fills each root with
 * ConfigInstantiator.
 */
public class Config {
  /**
   * Field initializers run in textual order before the static block, so every root already exists,
   * still empty, when the loop below fills it.
   */
  public static final io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration = new io.quarkus.vertx.core.runtime.config.VertxConfiguration();
  public static final HttpBuildTimeConfig HttpBuildTimeConfig = new HttpBuildTimeConfig();
  public static final HttpConfiguration HttpConfiguration_2 = new HttpConfiguration();
  public static final LiveReloadConfig LiveReloadConfig_2 = new LiveReloadConfig();
  public static final ShutdownConfig ShutdownConfig = new ShutdownConfig();
  public static final ThreadPoolConfig ThreadPoolConfig = new ThreadPoolConfig();
  public static final LogConfig LogConfig = new LogConfig();
  public static final LogBuildTimeConfig LogBuildTimeConfig = new LogBuildTimeConfig();
  public static final ConsoleRuntimeConfig ConsoleRuntimeConfig = new ConsoleRuntimeConfig();
  public static final MicrometerConfig MicrometerConfig = new MicrometerConfig();
  public static final HttpServerConfig HttpServerConfig = new HttpServerConfig();
  public static final HttpClientConfig HttpClientConfig = new HttpClientConfig();
  public static final io.quarkus.micrometer.runtime.config.runtime.VertxConfig VertxConfig = new io.quarkus.micrometer.runtime.config.runtime.VertxConfig();
  public static final OpenApiRuntimeConfig OpenApiRuntimeConfig = new OpenApiRuntimeConfig();
  public static final SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig = new SwaggerUiRuntimeConfig();
  public static final ResteasyVertxConfig ResteasyVertxConfig = new ResteasyVertxConfig();
  public static final OidcConfig OidcConfig = new OidcConfig();
  public static final TlsConfig TlsConfig = new TlsConfig();
  public static final DynamodbConfig DynamodbConfig = new DynamodbConfig();
  public static final DynamodbBuildTimeConfig DynamodbBuildTimeConfig = new DynamodbBuildTimeConfig();
  public static final PrometheusRuntimeConfig PrometheusRuntimeConfig = new PrometheusRuntimeConfig();

  static {
    // Integer.MIN_VALUE gives HttpHostConfigSource the lowest ordinal, so any other source that
    // sets the same key overrides it.
    SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
        .withSources(new HttpHostConfigSource(Integer.MIN_VALUE)).build();
    // Installed before any root is filled in the loop below.
    QuarkusConfigFactory.setConfig(config);
    try {
      // getFields returns only public fields, in no order Java specifies, so no root may depend on
      // another being filled first.
      for (Field root : Config.class.getFields()) {
        // Passing null to get reads a static field. Each root object is filled in place rather
        // than replaced, which is why the fields can stay final.
        ConfigInstantiator.handleObject(root.get(null));
      }
      // The keys directly under quarkus.oidc belong to the default tenant, which handleObject skips.
      Method handle = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class,
          SmallRyeConfig.class, List.class);
      // setAccessible lets invoke call the method even if it is not public; otherwise invoke would
      // throw IllegalAccessException, which the catch below handles.
      handle.setAccessible(true);
      // A new tenant object replaces whatever the loop left in defaultTenant, so only the values
      // read on the next line end up in it.
      OidcConfig.defaultTenant = new OidcTenantConfig();
      // The null receiver fits a static method. With the prefix quarkus.oidc, a key
      // quarkus.oidc.<name> is read into the tenant field for <name>, and an empty List.of() is
      // passed as the last argument.
      handle.invoke(null, "quarkus.oidc", OidcConfig.defaultTenant, config, List.of());
    } catch (ReflectiveOperationException e) {
      // Only reflective failures are caught, including an InvocationTargetException from invoke;
      // an unchecked exception from the direct handleObject calls passes through unwrapped. Either
      // way class initialization fails: the first access sees ExceptionInInitializerError and
      // later ones NoClassDefFoundError.
      throw new IllegalStateException(e);
    }
  }
}
