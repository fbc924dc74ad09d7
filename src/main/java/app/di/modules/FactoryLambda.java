package app.di.modules;

import analytics.AnalyticsTracker;
import app.entryset.EntryCollectionBase;
import app.entryset.EntrySetView;
import com.amplitude.android.Amplitude;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import java.util.ArrayList;

/**
 * One Function2 class serves two factories, and kind selects which object invoke builds.
 */
public final class FactoryLambda extends Lambda implements Function2 {
   /**
    * Shared kind-0 instance. ModuleDefinitions uses it for the AnalyticsSink definition.
    */
   public static final FactoryLambda MODULE_PROPERTIES = new FactoryLambda(0);
   public final int kind;

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0: {
         Scope scope = (Scope)first;
         ParametersHolder parameters = (ParametersHolder)second;
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(parameters, "it");
         // Kind 0 passes every EntryCollectionBase the scope holds into a new
         // AnalyticsTracker.
         return new AnalyticsTracker(new ArrayList(scope.getAll(Reflection.getOrCreateKotlinClass(EntryCollectionBase.class))));
      }
      // Every kind other than 0 lands here and wraps the scope's SortedMapOwner in an
      // EntrySetView.
      default: {
         Scope scope = (Scope)first;
         ParametersHolder parameters = (ParametersHolder)second;
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(parameters, "it");
         Amplitude owner = (Amplitude)scope.get(Reflection.getOrCreateKotlinClass(Amplitude.class), null, null);
         return new EntrySetView(owner);
      }
      }
   }

   public FactoryLambda(int kind) {
      super(2);
      this.kind = kind;
   }
}
