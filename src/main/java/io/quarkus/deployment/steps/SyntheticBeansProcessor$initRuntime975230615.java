/*
 * Registers runtime-initialized synthetic beans with ArC. It first wraps four RuntimeValue entries
 * from the shared StartupContext in suppliers and republishes them under new keys. It then
 * collects twelve context values into a map keyed by bean identifier strings and hands the map to
 * ArcRecorder.initRuntimeSupplierBeans. The context is the shared state between startup tasks:
 * keys such as proxykey66, proxykey67 and proxykey68 are written by the Vert.x core task, so that
 * task must run before this one for those entries to be present.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    /**
     * Records this step's name on the context before any work is done, then runs deploy_0 with an
     * empty parameter array that deploy_0 never reads.
     */
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] params) {
        ArcRecorder arcRecorder = new ArcRecorder();
        // Each createSupplier call wraps a RuntimeValue from an earlier step and stores it under
        // proxykey260 to proxykey263. These keys are read back further down, so these puts must
        // come before the map is built.
        context.putValue("proxykey260",
                arcRecorder.createSupplier(((RuntimeValue) context.getValue("proxykey62"))));
        context.putValue("proxykey261",
                arcRecorder.createSupplier(((RuntimeValue) context.getValue("proxykey91"))));
        context.putValue("proxykey262",
                arcRecorder.createSupplier(((RuntimeValue) context.getValue("proxykey92"))));
        context.putValue("proxykey263",
                arcRecorder.createSupplier(((RuntimeValue) context.getValue("proxykey258"))));
        // Map keys identify individual beans, and one type can appear under different suffixes, as
        // the two EventLoopGroup entries show. Keys must stay distinct, or a later put would
        // overwrite an earlier entry in this HashMap.
        Map<String, Object> containers = new HashMap<>();
        Object dynamoDbClientBuilderSupplier = context.getValue("proxykey263");
        containers.put("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c",
                dynamoDbClientBuilderSupplier);
        Object bossEventLoopGroupSupplier = context.getValue("proxykey68");
        containers.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                bossEventLoopGroupSupplier);
        Object vertxSupplier = context.getValue("proxykey66");
        containers.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertxSupplier);
        Object vertxMutinyRouterProxySupplier = context.getValue("proxykey262");
        containers.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                vertxMutinyRouterProxySupplier);
        Object oasFilterSupplier = context.getValue("proxykey99");
        containers.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c",
                oasFilterSupplier);
        Object smallRyeManagedExecutorSupplier = context.getValue("proxykey59");
        containers.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                smallRyeManagedExecutorSupplier);
        Object routerSupplier = context.getValue("proxykey261");
        containers.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", routerSupplier);
        // This entry is taken from the context's raw command-line argument key rather than a proxy
        // key, and is registered under an Object-typed identifier.
        Object commandLineArgumentsSupplier = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        containers.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgumentsSupplier);
        Object httpBinderConfigurationSupplier = context.getValue("proxykey260");
        containers.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c",
                httpBinderConfigurationSupplier);
        Object mainEventLoopGroupSupplier = context.getValue("proxykey67");
        containers.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                mainEventLoopGroupSupplier);
        Object tenantConfigBeanProxySupplier = context.getValue("proxykey86");
        containers.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c",
                tenantConfigBeanProxySupplier);
        Object defaultTokenIntrospectionUserInfoCacheProxySupplier = context.getValue("proxykey84");
        containers.put(
                "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c",
                defaultTokenIntrospectionUserInfoCacheProxySupplier);
        // The recorder receives the whole map in one call, so all twelve entries must be added
        // before this line.
        arcRecorder.initRuntimeSupplierBeans((Map) containers);
    }

    /**
     * Returns a new empty array on each call, which deploy passes as params.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
