/*
 * Holds one dependency module's factories keyed by mapping string, plus a set of listeners. Its
 * identity comes from a random UUID made for each instance. Two registries are equal and hash
 * alike only when their instanceId strings match. For instances built separately, that depends
 * only on UUIDs being unique.
 */
package app.di.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import zg.b_2;
import zg.d_2;

public final class ModuleRegistry {
   public final boolean isRoot;
   public final String instanceId;
   public final HashSet listeners;
   public final HashMap definitions;
   public final HashSet seenTypes;
   public final ArrayList includes;

   public ModuleRegistry(boolean isRoot) {
      this.isRoot = isRoot;
      // A new random value for each constructor call. It becomes the sole basis of equals and
      // hashCode.
      String generatedId = UUID.randomUUID().toString();
      Intrinsics.checkNotNullExpressionValue(generatedId, "toString(...)");
      this.instanceId = generatedId;
      this.listeners = new HashSet<>();
      this.definitions = new HashMap<>();
      this.seenTypes = new HashSet<>();
      this.includes = new ArrayList<>();
   }

   public final void addListener(d_2 listener) {
      // HashSet ignores a listener that is already present by equals.
      this.listeners.add(listener);
   }

   // Registers the factory under the key built from its primary type, qualifier and scope qualifier.
   public final void addDefinition(b_2 instanceFactory) {
      Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
      xg.b_2 definition = instanceFactory.a;
      String mapping = ng.b_2.c(definition.b, definition.c, definition.a);
      Intrinsics.checkNotNullParameter(mapping, "mapping");
      // put replaces any factory already stored under the same key, so a later definition with the
      // same type and qualifiers overrides the earlier one without any error.
      this.definitions.put(mapping, instanceFactory);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         ModuleRegistry otherRegistry = (ModuleRegistry)other;
         // Only instanceId is compared; isRoot and the collections' contents play no part.
         return Intrinsics.areEqual(this.instanceId, otherRegistry.instanceId);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.instanceId.hashCode();
   }
}
