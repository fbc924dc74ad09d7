package app.di.modules;

import java.util.Collection;

import analytics.AnalyticsSink;
import app.entryset.EntryCollectionBase;
import app.entryset.EntrySetView;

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
 * Fills a registry with two factory definitions: EntrySetView, also reachable as
 * EntryCollectionBase, and AnalyticsSink.
 */
public final class ModuleDefinitions extends Lambda implements Function1 {
   public static final ModuleDefinitions MODULE = new ModuleDefinitions(1);

   @Override
   public final Object invoke(Object value) {
      Module registry = (Module)value;
      Intrinsics.checkNotNullParameter(registry, "$this$module");
      // Kind 1 selects the EntrySetView branch of FactoryLambda.
      FactoryLambda viewFactory = new FactoryLambda(1);
      StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      Kind factoryKind = Kind.Factory;
      BeanDefinition viewDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EntrySetView.class), null, viewFactory, factoryKind, CollectionsKt.emptyList());
      FactoryInstanceFactory viewInstanceFactory = new FactoryInstanceFactory(viewDefinition);
      registry.indexPrimaryType(viewInstanceFactory);
      // Also bind the same factory to EntryCollectionBase as a secondary type.
      KClass secondaryType = Reflection.getOrCreateKotlinClass(EntryCollectionBase.class);
      BeanDefinition boundDefinition = viewInstanceFactory.getBeanDefinition();
      // The secondary type is appended to the definition's type list and also mapped under its own
      // key. It is written straight into definitions because addDefinition keys only by the
      // primary type. Both keys then resolve to the same factory object.
      boundDefinition.setSecondaryTypes(CollectionsKt.plus((Collection)boundDefinition.getSecondaryTypes(), secondaryType));
      String mapping = BeanDefinitionKt.indexKey(secondaryType, boundDefinition.getQualifier(), boundDefinition.getScopeQualifier());
      Intrinsics.checkNotNullParameter(mapping, "mapping");
      registry.getMappings().put(mapping, viewInstanceFactory);
      FactoryLambda trackerFactory = FactoryLambda.MODULE_PROPERTIES;
      // AnalyticsSink is registered with the kind-0 factory, so resolving it yields an
      // AnalyticsTracker.
      BeanDefinition trackerDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsSink.class), null, trackerFactory, factoryKind, CollectionsKt.emptyList());
      registry.indexPrimaryType(new FactoryInstanceFactory(trackerDefinition));
      return Unit.INSTANCE;
   }

   public ModuleDefinitions(int arity) {
      super(arity);
   }
}
