/*
 * Gives ArC StubBean records from getComponents, each holding a factory; get creates Dependent
 * beans on every call and hands other scopes to the active context, which calls create. Library
 * beans come from make, whose injection points go back through resolve to the running container,
 * so they are built lazily on first lookup and need the container started and configuration
 * available.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.micrometer.runtime.ClockProvider;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.oidc.runtime.DefaultTenantConfigResolver;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism;
import io.quarkus.oidc.runtime.OidcIdentityProvider;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.runtime.generated.Config;
import io.quarkus.security.runtime.AnonymousIdentityProvider;
import io.quarkus.security.runtime.IdentityProviderManagerCreator;
import io.quarkus.security.runtime.SecurityIdentityAssociation;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.health.SmallRyeHealthReporter;
import io.vertx.ext.web.RoutingContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.enterprise.context.Dependent;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.util.AnnotationLiteral;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Qualifier;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Stand-in for the bean classes that a Quarkus build generates for ArC, which no served package
 * can make here. It gives ArC one synthetic bean per identifier of the SyntheticBeansProcessor
 * maps, whose instance comes from the supplier stored under that identifier, and the library beans
 * that the request handlers and filters look up, built by reflection from their @Inject members,
 * @ConfigProperty fields and @PostConstruct methods. No interceptors or observers.
 */
public class StubComponentsProvider implements ComponentsProvider {
  static final String NONE = "_97d170e1550eee4afc0af065b78cda302a97674c";

  public static final class ArgsLiteral extends AnnotationLiteral<CommandLineArguments> implements CommandLineArguments {
  }

  @Override
  public Components getComponents() {
    List<InjectableBean<?>> beans = new ArrayList<>();
    // The identifiers of the SyntheticBeansProcessor maps: the bean class, then a hash of the
    // qualifiers. The OASFilter supplier may give null, so that bean is @Dependent.
    for (Class<?> type : List.of(io.quarkus.mongodb.runtime.MongoClientSupport.class,
        io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport.class,
        software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder.class, io.vertx.core.Vertx.class,
        io.vertx.mutiny.ext.web.Router.class, io.vertx.ext.web.Router.class, io.smallrye.context.SmallRyeManagedExecutor.class,
        io.quarkus.oidc.runtime.TenantConfigBean.class, io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration.class,
        io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache.class, org.eclipse.microprofile.openapi.OASFilter.class)) {
      synthetic(beans, type.getName().replace('.', '_') + NONE, type == org.eclipse.microprofile.openapi.OASFilter.class
          ? Dependent.class : Singleton.class, null, type);
    }
    synthetic(beans, "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", Singleton.class,
        BossEventLoopGroup.Literal.INSTANCE, io.netty.channel.EventLoopGroup.class);
    synthetic(beans, "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", Singleton.class,
        MainEventLoopGroup.Literal.INSTANCE, io.netty.channel.EventLoopGroup.class);
    synthetic(beans, "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", Dependent.class, new ArgsLiteral(),
        String[].class);
    for (Class<?> type : List.of(SmallRyeHealthReporter.class, OpenApiDocumentService.class, HttpAuthenticator.class,
        HttpAuthorizer.class, PathMatchingHttpSecurityPolicy.class, AuthorizationController.class,
        AnonymousIdentityProvider.class, OidcAuthenticationMechanism.class, OidcIdentityProvider.class,
        DefaultTenantConfigResolver.class)) {
      beans.add(new StubBean(type.getName(), Singleton.class, null, type, bean -> make(type, bean)));
    }
    beans.add(new StubBean("IdentityProviderManager", Singleton.class, null, io.quarkus.security.identity.IdentityProviderManager.class,
        bean -> ((IdentityProviderManagerCreator) make(IdentityProviderManagerCreator.class, bean)).ipm()));
    beans.add(new StubBean("PrometheusMeterRegistry", Singleton.class, null, io.micrometer.prometheus.PrometheusMeterRegistry.class,
        bean -> {
          PrometheusMeterRegistryProvider provider = new PrometheusMeterRegistryProvider();
          return new PrometheusMeterRegistryProducer().registry(provider.configure(Config.PrometheusRuntimeConfig),
              provider.collectorRegistry(), new ClockProvider().clock());
        }));
    beans.add(new StubBean("SecurityIdentityAssociation", RequestScoped.class, null, SecurityIdentityAssociation.class,
        bean -> make(SecurityIdentityAssociation.class, bean)));
    beans.add(new StubBean("CurrentVertxRequest", RequestScoped.class, null, CurrentVertxRequest.class,
        bean -> new CurrentVertxRequest()));
    return new Components(beans, List.of(), List.of(), Map.of());
  }

  private static void synthetic(List<InjectableBean<?>> beans, String identifier, Class<? extends Annotation> scope,
      Annotation qualifier, Class<?> type) {
    beans.add(new StubBean(identifier, scope, qualifier, type, bean -> ArcRecorder.supplierMap.get(identifier).get()));
  }

  /** Creates an instance the way the bean class a build generates for the type would. */
  static Object make(Class<?> type, InjectableBean<?> bean) {
    try {
      Constructor<?> constructor = type.getDeclaredConstructors()[0];
      for (Constructor<?> candidate : type.getDeclaredConstructors()) {
        // When several constructors qualify, the last in getDeclaredConstructors order wins, so a
        // no-arg constructor can be chosen over an Inject one; CDI always uses the Inject
        // constructor.
        if (candidate.isAnnotationPresent(Inject.class) || candidate.getParameterCount() == 0) {
          constructor = candidate;
        }
      }
      constructor.setAccessible(true);
      Object[] arguments = new Object[constructor.getParameterCount()];
      for (int i = 0; i < arguments.length; i++) {
        arguments[i] = resolve(constructor.getGenericParameterTypes()[i], constructor.getParameterAnnotations()[i], bean);
      }
      Object instance = constructor.newInstance(arguments);
      SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
      List<Method> postConstructs = new ArrayList<>();
      for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
        for (Field field : c.getDeclaredFields()) {
          ConfigProperty property = field.getAnnotation(ConfigProperty.class);
          Class<Object> raw = (Class<Object>) box(field.getType());
          Object value = null;
          if (property != null && !Map.class.isAssignableFrom(raw)) {
            value = config.getOptionalValue(property.name(), raw).orElse(
                property.defaultValue().equals(ConfigProperty.UNCONFIGURED_VALUE) ? null : config.convert(property.defaultValue(), raw));
          } else if (field.isAnnotationPresent(Inject.class)) {
            value = resolve(field.getGenericType(), field.getAnnotations(), bean);
          }
          // A ConfigProperty with no value and no default leaves the field as it was, whereas
          // MicroProfile Config fails deployment for a missing property that is not Optional.
          if (value != null) {
            field.setAccessible(true);
            field.set(instance, value);
          }
        }
        for (Method method : c.getDeclaredMethods()) {
          if (method.isAnnotationPresent(PostConstruct.class)) {
            postConstructs.add(0, method);
          }
        }
      }
      for (Method method : postConstructs) {
        method.setAccessible(true);
        method.invoke(instance);
      }
      return instance;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + type, e);
    }
  }

  private static Class<?> box(Class<?> type) {
    return type == int.class ? Integer.class : type == boolean.class ? Boolean.class : type;
  }

  private static Object resolve(Type type, Annotation[] annotations, InjectableBean<?> bean) {
    Set<Annotation> qualifiers = Arrays.stream(annotations)
        .filter(a -> a.annotationType().isAnnotationPresent(Qualifier.class)).collect(Collectors.toCollection(HashSet::new));
    if (qualifiers.isEmpty()) {
      qualifiers.add(Default.Literal.INSTANCE);
    }
    Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
    Type argument = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
    CreationalContext context = new CreationalContextImpl<>(bean);
    if (raw == Instance.class || raw == Provider.class) {
      return new InstanceProvider(type, qualifiers, bean, Set.of(annotations), null, -1).get(context);
    } else if (raw == Event.class) {
      return new EventProvider(argument, qualifiers).get(context);
    } else if (raw == BeanManager.class) {
      return Arc.container().beanManager();
    } else if (raw == org.eclipse.microprofile.config.Config.class) {
      return ConfigProvider.getConfig();
    }
    return Arc.container().instance(type, qualifiers.toArray(new Annotation[0])).get();
  }

  /** A bean with the types of its class, its superclasses and their interfaces. */
  record StubBean(String getIdentifier, Class<? extends Annotation> getScope, Set<Annotation> getQualifiers,
      Class<?> getBeanClass, Set<Type> getTypes, Function<InjectableBean<?>, Object> factory)
      implements InjectableBean<Object> {
    StubBean(String identifier, Class<? extends Annotation> scope, Annotation qualifier, Class<?> beanClass,
        Function<InjectableBean<?>, Object> factory) {
      this(identifier, scope, Set.of(qualifier == null ? Default.Literal.INSTANCE : qualifier, Any.Literal.INSTANCE),
          beanClass, new HashSet<>(Set.of(Object.class)), factory);
      addTypes(beanClass);
    }

    private void addTypes(Type type) {
      if (type != null && getTypes.add(type)) {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        addTypes(raw.getGenericSuperclass());
        Arrays.stream(raw.getGenericInterfaces()).forEach(this::addTypes);
      }
    }

    @Override
    public boolean isNullable() {
      return getScope == Dependent.class;
    }

    @Override
    public Object create(CreationalContext<Object> context) {
      return factory.apply(this);
    }

    @Override
    public Object get(CreationalContext<Object> context) {
      if (getBeanClass == CurrentVertxRequest.class) {
        return new CurrentVertxRequestProxy(this);
      } else if (getScope == RequestScoped.class) {
        // Looked up outside a request too: a proxy finds the instance of the active request.
        return Proxy.newProxyInstance(getBeanClass.getClassLoader(), getBeanClass.getInterfaces(), (proxy, method, args) -> {
          try {
            return method.invoke(Arc.container().requestContext().get(this, context), args);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        });
      }
      return getScope == Dependent.class ? create(context) : Arc.container().getActiveContext(getScope).get(this, context);
    }
  }

  /** Hands each call on to the CurrentVertxRequest of the active request. */
  static class CurrentVertxRequestProxy extends CurrentVertxRequest {
    final InjectableBean<Object> bean;

    CurrentVertxRequestProxy(InjectableBean<Object> bean) {
      this.bean = bean;
    }

    private CurrentVertxRequest delegate() {
      return (CurrentVertxRequest) Arc.container().requestContext().get(bean, new CreationalContextImpl<>(bean));
    }

    @Override
    public RoutingContext getCurrent() {
      return delegate().getCurrent();
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current) {
      return delegate().setCurrent(current);
    }
  }
}
