/*
 * Obtains Vert.x metrics options from the Micrometer binder recorder and publishes the result in
 * the StartupContext under proxykey64. The Vert.x core task reads that key as a customizer, so
 * this task has to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxBinderProcessor$build1514299033 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] params) {
        VertxMeterBinderRecorder vertxMeterBinderRecorder = new VertxMeterBinderRecorder();
        Object vertxMeterBinderOptionsSupplier = vertxMeterBinderRecorder.setVertxMetricsOptions();
        context.putValue("proxykey64", vertxMeterBinderOptionsSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
