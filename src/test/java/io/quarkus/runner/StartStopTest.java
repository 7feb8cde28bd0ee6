/*
 * Runs an application on its own: unknown paths give 404 while it runs, and after stop the refused
 * connection shows the port is closed.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.ConnectException;

import org.junit.jupiter.api.Test;

class StartStopTest {
  @Test
  void startsAnswersUnknownPathsWith404AndStops() throws Exception {
    ApplicationImpl application = new ApplicationImpl();
    application.start(new String[0]);
    assertEquals(404, Http.get("/nothing").statusCode());
    application.stop();
    assertThrows(ConnectException.class, () -> Http.get("/nothing"));
  }
}
