/*
 * Starts the HTTP server at startup. It passes the Vert.x supplier, the shutdown context, the
 * NORMAL launch mode, an I/O-thread supplier and an empty WebSocket sub-protocol list to
 * VertxHttpRecorder.startServer. Any throwable from that work is caught and rethrown unchanged
 * through sneakyThrow, so checked exceptions leave deploy_0 even though it declares none.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    try {
      HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
      HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
      RuntimeValue configurationValue = new RuntimeValue(httpConfiguration);
      VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig,configurationValue);
      ArrayList websocketSubProtocols = new ArrayList();
      Object vertxSupplier = startupContext.getValue("proxykey66");
      // The shutdown context is stored under its class name rather than a proxykey, so the lookup
      // uses the fully qualified name string.
      Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
      LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
      Object ioThreadsSupplier = startupContext.getValue("proxykey27");
      recorder.startServer((Supplier)vertxSupplier,(ShutdownContext)shutdownContext,launchMode,false,true,(Supplier)ioThreadsSupplier,websocketSubProtocols,false);
    } catch(Throwable t) {
      // sneakyThrow throws by itself and never returns; the throw here only tells the compiler
      // that this path ends.
      throw sneakyThrow(t);
    }
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }

  // Rethrows any throwable unchecked, bypassing the compiler's checked-exception rules.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T)t;
  }
}
