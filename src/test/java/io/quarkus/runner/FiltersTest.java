package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** CORS, authentication and authorization, with CORS on and one permission policy. */
class FiltersTest {
  static ApplicationImpl application;

  @BeforeAll
  static void start() {
    System.setProperty("quarkus.http.cors", "true");
    System.setProperty("quarkus.http.auth.permission.secret.paths", "/api/v1/secret/*");
    System.setProperty("quarkus.http.auth.permission.secret.policy", "authenticated");
    application = new ApplicationImpl();
    application.start(new String[0]);
  }

  @AfterAll
  static void stop() {
    application.stop();
  }

  @Test
  void filtersApplyToApplicationRequests() throws Exception {
    // A bearer token that cannot be verified is refused even on an unprotected path.
    assertEquals(401, Http.get("/api/v1/x", "Authorization", "Bearer abc").statusCode());
    // Without credentials the request passes as anonymous and reaches REST, which finds no
    // resource.
    assertEquals(404, Http.get("/api/v1/x").statusCode());
    assertEquals(401, Http.get("/api/v1/secret/x").statusCode());
    HttpResponse<String> preflight = Http.send("OPTIONS", "/api/v1/x", "Origin", "http://a.test",
        "Access-Control-Request-Method", "GET");
    // A preflight echoes the allowed origin.
    assertEquals("http://a.test", preflight.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
  }
}
