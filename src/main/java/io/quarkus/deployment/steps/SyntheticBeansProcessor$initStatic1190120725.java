/*
 * Registers static-init synthetic beans with ArC. Two supplier values are read from the
 * StartupContext under proxykey97 and proxykey41, put into a map keyed by bean identifier strings,
 * and passed to ArcRecorder.initStaticSupplierBeans. Earlier steps must already have set both
 * keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] params) {
        ArcRecorder arcRecorder = new ArcRecorder();
        Map<String, Object> containers = new HashMap<>();
        Object mongoClientSupportSupplier = context.getValue("proxykey97");
        containers.put("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                mongoClientSupportSupplier);
        Object resteasyConfigSupportSupplier = context.getValue("proxykey41");
        containers.put(
                "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                resteasyConfigSupportSupplier);
        // Unlike the runtime variant, this step creates no new suppliers, so values are passed
        // exactly as the context holds them.
        arcRecorder.initStaticSupplierBeans((Map) containers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
