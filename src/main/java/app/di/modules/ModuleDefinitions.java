package app.di.modules;

import java.util.Collection;

import app.analytics.AnalyticsService;
import app.di.registry.ModuleRegistry;
import app.entryset.EntryCollectionBase;
import app.entryset.EntrySetView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Fills a registry with two factory definitions: EntrySetView, also reachable as
 * EntryCollectionBase, and AnalyticsService.
 */
public final class ModuleDefinitions extends Lambda implements Function1 {
   public static final ModuleDefinitions MODULE = new ModuleDefinitions(1);

   @Override
   public final Object invoke(Object value) {
      ModuleRegistry registry = (ModuleRegistry)value;
      Intrinsics.checkNotNullParameter(registry, "$this$module");
      // Kind 1 selects the EntrySetView branch of FactoryLambda.
      FactoryLambda viewFactory = new FactoryLambda(1);
      dh.b_2 rootQualifier = eh.a_2.e;
      xg.d_2 factoryKind = xg.d_2.Factory;
      xg.b_2 viewDefinition = new xg.b_2(rootQualifier, Reflection.getOrCreateKotlinClass(EntrySetView.class), null, viewFactory, factoryKind);
      zg.b_2 viewInstanceFactory = new zg.a_2(viewDefinition);
      registry.addDefinition(viewInstanceFactory);
      // Also bind the same factory to EntryCollectionBase as a secondary type.
      KClass secondaryType = Reflection.getOrCreateKotlinClass(EntryCollectionBase.class);
      xg.b_2 boundDefinition = viewInstanceFactory.a;
      // The secondary type is appended to the definition's type list and also mapped under its own
      // key. It is written straight into definitions because addDefinition keys only by the
      // primary type. Both keys then resolve to the same factory object.
      boundDefinition.f = CollectionsKt.plus((Collection)boundDefinition.f, secondaryType);
      String mapping = ng.b_2.c(secondaryType, boundDefinition.c, boundDefinition.a);
      Intrinsics.checkNotNullParameter(mapping, "mapping");
      registry.definitions.put(mapping, viewInstanceFactory);
      FactoryLambda trackerFactory = FactoryLambda.MODULE_PROPERTIES;
      // AnalyticsService is registered with the kind-0 factory, so resolving it yields an
      // AnalyticsTracker.
      xg.b_2 trackerDefinition = new xg.b_2(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsService.class), null, trackerFactory, factoryKind);
      registry.addDefinition(new zg.a_2(trackerDefinition));
      return Unit.INSTANCE;
   }

   public ModuleDefinitions(int arity) {
      super(arity);
   }
}
