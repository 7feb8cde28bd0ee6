/*
 * Starts one ApplicationImpl for the whole class with two command-line arguments. The tests then
 * check the health, metrics, OpenAPI, Swagger UI and REST endpoints over HTTP through Http, and
 * check what the ArC container returns for synthetic beans. All tests share the one running
 * instance in any order, so each assertion must hold whatever the others requested first; stop
 * closes it after the last test.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import java.net.http.HttpResponse;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The jobs that the default settings serve, on one started application. */
class EndpointsTest {
  /**
   * Passed to start and later compared with the String[] bean qualified by CommandLineArguments.
   */
  static final String[] ARGS = {"first", "second"};
  static ApplicationImpl application;

  @BeforeAll
  static void start() {
    application = new ApplicationImpl();
    application.start(ARGS);
  }

  @AfterAll
  static void stop() {
    application.stop();
  }

  @Test
  void healthAnswersUp() throws Exception {
    for (String path : new String[] {"/q/health", "/q/health/live"}) {
      HttpResponse<String> response = Http.get(path);
      assertEquals(200, response.statusCode());
      // Whitespace is stripped so pretty-printed JSON still matches; the body is the failure
      // message.
      assertTrue(response.body().replaceAll("\\s", "").contains("\"status\":\"UP\""), response.body());
    }
    assertEquals(404, Http.get("/q/health/nothing").statusCode());
  }

  @Test
  void syntheticBeansResolveToTheirSuppliersObjects() throws Exception {
    // Calling a supplier again may give a new object, so only the class is compared, not identity;
    // a supplier giving null must give a null bean instance.
    for (Map.Entry<String, Supplier<?>> entry : ArcRecorder.supplierMap.entrySet()) {
      InjectableBean<Object> bean = Arc.container().bean(entry.getKey());
      Object expected = entry.getValue().get();
      Object actual = Arc.container().instance(bean).get();
      if (expected == null) {
        assertNull(actual, entry.getKey());
      } else {
        assertInstanceOf(expected.getClass(), actual, entry.getKey());
      }
    }
    // StubComponentsProvider registers 11 synthetic types in its loop, plus 2 event loop groups
    // and 1 argument array, making 14.
    assertEquals(14, ArcRecorder.supplierMap.size());
    // The same Vertx object shows the bean wraps the recorder's instance rather than making one.
    assertSame(VertxCoreRecorder.getVertx().get(), Arc.container().instance(Vertx.class).get());
    // The argument bean carries this qualifier instead of Default, so a lookup without it would
    // not find it.
    assertArrayEquals(ARGS, (String[]) Arc.container().instance(String[].class,
        new io.quarkus.arc.setup.StubComponentsProvider.ArgsLiteral()).get());
    Router router = Arc.container().instance(Router.class).get();
    // Order -1 tries this route before routes added with default orders, so the answer proves this
    // bean is the router serving the port.
    router.get("/from-bean").order(-1).handler(rc -> rc.end("main router"));
    assertEquals("main router", Http.get("/from-bean").body());
  }

  @Test
  void metricsCountApplicationRequests() throws Exception {
    // The request is made here so the 404 counter exists whatever order the tests run in.
    Http.get("/api/v1/x");
    HttpResponse<String> metrics = Http.get("/q/metrics", "Accept", "text/plain");
    assertEquals(200, metrics.statusCode());
    assertTrue(metrics.body().contains("jvm_memory_used_bytes"));
    assertTrue(metrics.body().lines().anyMatch(line -> line.startsWith("http_server_requests_seconds_count")
        && line.contains("status=\"404\"")), metrics.body());
    // Only the text format is produced, so asking for JSON gives 406.
    assertEquals(406, Http.get("/q/metrics", "Accept", "application/json").statusCode());
  }

  @Test
  void openApiAnswersInEachFormat() throws Exception {
    assertTrue(Http.get("/q/openapi").body().startsWith("---\nopenapi: 3.0.3"));
    for (String path : new String[] {"/q/openapi.json", "/q/openapi?format=json"}) {
      // No resources are declared, so the paths object is empty.
      assertTrue(Http.get(path).body().replaceAll("\\s", "").contains("\"paths\":{}"), path);
    }
  }

  @Test
  void swaggerUiPageLoadsTheDocument() throws Exception {
    HttpResponse<String> redirect = Http.get("/q/swagger-ui");
    assertEquals(302, redirect.statusCode());
    // The client does not follow redirects by default; the location is appended to the base URL,
    // so it must be a path.
    HttpResponse<String> page = Http.get(redirect.headers().firstValue("location").orElseThrow());
    assertEquals(200, page.statusCode());
    assertTrue(page.body().contains("url: '/q/openapi'"));
    assertEquals(200, Http.get("/q/swagger-ui/swagger-ui-bundle.js").statusCode());
  }

  @Test
  void restRootReachesResteasy() throws Exception {
    HttpResponse<String> response = Http.get("/api/v1/x");
    // The path is under the REST root but matches no resource.
    assertEquals(404, response.statusCode());
    assertEquals("", response.body());
  }
}
