/*
 * Configures the Vert.x instance. It gathers customizers, a launch mode, the shutdown context and
 * an executor from the StartupContext, then calls VertxCoreRecorder.configureVertx. The resulting
 * Vert.x supplier is published under proxykey66, and the main and boss event loop group suppliers
 * under proxykey67 and proxykey68, where the runtime synthetic bean task reads them. proxykey64
 * must be set by the metrics binder task beforehand.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] params) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        VertxConfiguration vertxConfiguration = Config.VertxConfiguration;
        // The list is sized for its single entry, the metrics options value stored under
        // proxykey64.
        ArrayList customizers = new ArrayList(1);
        Object vertxMeterBinderOptionsSupplier = context.getValue("proxykey64");
        customizers.add(vertxMeterBinderOptionsSupplier);
        // The launch mode is fixed to NORMAL by name; valueOf throws IllegalArgumentException for
        // a name that matches no constant.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executorService = context.getValue("proxykey57");
        Object vertxSupplier = vertxCoreRecorder.configureVertx(vertxConfiguration,
                launchMode, (ShutdownContext) shutdownContext, customizers,
                (ExecutorService) executorService);
        context.putValue("proxykey66", vertxSupplier);
        // Both event loop suppliers are taken from the same recorder instance, after
        // configureVertx has run.
        Object mainEventLoopGroupSupplier = vertxCoreRecorder.mainSupplier();
        context.putValue("proxykey67", mainEventLoopGroupSupplier);
        Object bossEventLoopGroupSupplier = vertxCoreRecorder.bossSupplier();
        context.putValue("proxykey68", bossEventLoopGroupSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
