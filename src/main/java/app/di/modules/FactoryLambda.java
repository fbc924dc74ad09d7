/*
 * Supplies the factory bodies that Koin runs to build analytics objects, and the kind field picks
 * which body runs. ModuleDefinitions registers a kind-1 instance for AmplitudeTracker and the
 * shared kind-0 instance for AnalyticsSink. Koin calls each one with the resolving scope and its
 * parameters.
 */
package app.di.modules;

import analytics.AnalyticsTracker;
import app.entryset.Tracker;
import app.entryset.AmplitudeTracker;
import com.amplitude.android.Amplitude;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import java.util.ArrayList;

public final class FactoryLambda extends Lambda implements Function2 {
   /**
    * Shared kind-0 instance. ModuleDefinitions uses it for the AnalyticsSink definition.
    */
   public static final FactoryLambda ANALYTICS_SINK = new FactoryLambda(0);
   /**
    * Fixed at construction. Only 0 has its own branch, so any other value builds an
    * AmplitudeTracker.
    */
   public final int kind;

   @Override
   public final Object invoke(Object scopeArgument, Object parametersArgument) {
      switch(this.kind) {
      case 0: {
         // The casts expect Koin to pass a Scope and a ParametersHolder. The null checks below
         // throw before any lookup happens.
         Scope scope = (Scope)scopeArgument;
         ParametersHolder parameters = (ParametersHolder)parametersArgument;
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(parameters, "it");
         // Kind 0 passes every Tracker the scope holds into a new
         // AnalyticsTracker.
         return new AnalyticsTracker(new ArrayList(scope.getAll(Reflection.getOrCreateKotlinClass(Tracker.class))));
      }
      // Every kind other than 0 lands here and wraps the scope's Amplitude in an
      // AmplitudeTracker.
      default: {
         Scope scope = (Scope)scopeArgument;
         ParametersHolder parameters = (ParametersHolder)parametersArgument;
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(parameters, "it");
         // Looks up Amplitude in the same scope with no qualifier and no parameters. An Amplitude
         // definition must be reachable from that scope, or Koin's lookup throws.
         Amplitude amplitude = (Amplitude)scope.get(Reflection.getOrCreateKotlinClass(Amplitude.class), null, null);
         return new AmplitudeTracker(amplitude);
      }
      }
   }

   public FactoryLambda(int kind) {
      // Arity 2 matches the scope and parameters arguments of invoke.
      super(2);
      this.kind = kind;
   }
}
