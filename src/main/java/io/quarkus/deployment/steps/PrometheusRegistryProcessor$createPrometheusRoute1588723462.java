/*
 * Runtime task that creates the Prometheus routes and handlers and stores them under eight keys.
 * route() and getHandler() are each called twice, as are fallbackRoute() and getFallbackHandler().
 * Each call's result gets its own key, so no two keys share an object unless the recorder returns
 * one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.export.PrometheusRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PrometheusRegistryProcessor$createPrometheusRoute1588723462 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    PrometheusRecorder recorder = new PrometheusRecorder();
    // Each route key is followed by its handler key: 72 pairs with 74 and 76 with 77.
    startupContext.putValue("proxykey72",recorder.route());
    startupContext.putValue("proxykey74",recorder.getHandler());
    startupContext.putValue("proxykey76",recorder.route());
    startupContext.putValue("proxykey77",recorder.getHandler());
    // The fallback pairs follow the same pattern: 78 with 80 and 81 with 82.
    startupContext.putValue("proxykey78",recorder.fallbackRoute());
    startupContext.putValue("proxykey80",recorder.getFallbackHandler());
    startupContext.putValue("proxykey81",recorder.fallbackRoute());
    startupContext.putValue("proxykey82",recorder.getFallbackHandler());
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
