package app.di.modules;

import analytics.AnalyticsTracker;
import app.entryset.EntryCollectionBase;
import app.entryset.EntrySetView;
import app.storage.SortedMapOwner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * One Function2 class serves two factories, and kind selects which object invoke builds.
 */
public final class FactoryLambda extends Lambda implements Function2 {
   /**
    * Shared kind-0 instance. ModuleDefinitions uses it for the AnalyticsService definition.
    */
   public static final FactoryLambda MODULE_PROPERTIES = new FactoryLambda(0);
   public final int kind;

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0: {
         fh.b_2 scope = (fh.b_2)first;
         ch.a_2 parameters = (ch.a_2)second;
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(parameters, "it");
         // Kind 0 passes the result of scope.b for EntryCollectionBase into a new
         // AnalyticsTracker.
         return new AnalyticsTracker(scope.b(Reflection.getOrCreateKotlinClass(EntryCollectionBase.class)));
      }
      // Every kind other than 0 lands here and wraps the scope's SortedMapOwner in an
      // EntrySetView.
      default: {
         fh.b_2 scope = (fh.b_2)first;
         ch.a_2 parameters = (ch.a_2)second;
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(parameters, "it");
         SortedMapOwner owner = (SortedMapOwner)scope.a(null, Reflection.getOrCreateKotlinClass(SortedMapOwner.class), null);
         return new EntrySetView(owner);
      }
      }
   }

   public FactoryLambda(int kind) {
      super(2);
      this.kind = kind;
   }
}
