/*
 * Sends body-less requests to localhost:8081 through one shared client and reads bodies as
 * strings.
 */
package io.quarkus.runner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** Sends requests to the application the tests start on port 8081. */
final class Http {
  static final HttpClient CLIENT = HttpClient.newHttpClient();

  static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8081" + path))
        .method(method, HttpRequest.BodyPublishers.noBody());
    // Headers come as name-value pairs, so an odd count throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < headers.length; i += 2) {
      request.header(headers[i], headers[i + 1]);
    }
    return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
  }

  static HttpResponse<String> get(String path, String... headers) throws Exception {
    return send("GET", path, headers);
  }
}
