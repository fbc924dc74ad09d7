/*
 * Runs as the body of a Koin module block: AppModules calls MODULE once on a new Module, and each
 * call indexes factories into that module's mappings. The Tracker binding is added by hand after
 * the primary index, so that type lookups for Tracker can reach the Amplitude-backed factory. This
 * includes the getAll call made by FactoryLambda kind 0 when it builds the AnalyticsSink.
 */
package app.di.modules;

import java.util.Collection;

import analytics.AnalyticsSink;
import app.entryset.Tracker;
import app.entryset.AmplitudeTracker;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Fills a registry with two factory definitions: AmplitudeTracker, also reachable as
 * Tracker, and AnalyticsSink.
 */
public final class ModuleDefinitions extends Lambda implements Function1 {
   /**
    * Arity 1: invoke takes the module being filled.
    */
   public static final ModuleDefinitions MODULE = new ModuleDefinitions(1);

   @Override
   public final Object invoke(Object module) {
      Module registry = (Module)module;
      Intrinsics.checkNotNullParameter(registry, "$this$module");
      // Kind 1 selects the AmplitudeTracker branch of FactoryLambda.
      FactoryLambda amplitudeFactory = new FactoryLambda(1);
      // Both definitions use the root scope qualifier, so they belong to the root scope rather
      // than a named scope.
      StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      Kind factoryKind = Kind.Factory;
      // The qualifier is null and the starting secondary-type list is empty. Kind.Factory means
      // each resolution produces a new AmplitudeTracker.
      BeanDefinition amplitudeDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AmplitudeTracker.class), null, amplitudeFactory, factoryKind, CollectionsKt.emptyList());
      FactoryInstanceFactory amplitudeInstanceFactory = new FactoryInstanceFactory(amplitudeDefinition);
      registry.indexPrimaryType(amplitudeInstanceFactory);
      // Also bind the same factory to Tracker as a secondary type.
      KClass secondaryType = Reflection.getOrCreateKotlinClass(Tracker.class);
      // Reads the definition back from the instance factory, so the secondary type is recorded on
      // the same object that was just indexed.
      BeanDefinition boundDefinition = amplitudeInstanceFactory.getBeanDefinition();
      // plus returns a new list rather than changing the old one, so the result has to be set back
      // onto the definition.
      boundDefinition.setSecondaryTypes(CollectionsKt.plus((Collection)boundDefinition.getSecondaryTypes(), secondaryType));
      // The key pairs Tracker with the definition's own qualifier and scope qualifier. A
      // root-scope Tracker lookup with no qualifier therefore maps to the AmplitudeTracker
      // factory.
      String mapping = BeanDefinitionKt.indexKey(secondaryType, boundDefinition.getQualifier(), boundDefinition.getScopeQualifier());
      Intrinsics.checkNotNullParameter(mapping, "mapping");
      registry.getMappings().put(mapping, amplitudeInstanceFactory);
      FactoryLambda trackerFactory = FactoryLambda.ANALYTICS_SINK;
      // AnalyticsSink is registered with the kind-0 factory, so resolving it yields an
      // AnalyticsTracker.
      BeanDefinition trackerDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsSink.class), null, trackerFactory, factoryKind, CollectionsKt.emptyList());
      registry.indexPrimaryType(new FactoryInstanceFactory(trackerDefinition));
      // The Unit return satisfies Function1; AppModules ignores the value.
      return Unit.INSTANCE;
   }

   public ModuleDefinitions(int arity) {
      super(arity);
   }
}
