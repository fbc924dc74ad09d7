/*
 * Runs a deferred scope action picked by kind. Kind 0 only returns a text naming the parameters.
 * Any other kind closes a scope: it logs the id, calls f() on every held instance, then clears
 * them, unlinks the scope and marks it closed. After that it runs each callback entry's onClose
 * with its value for this id, drops that value, and finally removes the scope from the registry.
 */
package app.scope2

import app.scope.ScopeRegistry
import ch.ParametersHolder
import logging.LevelLogger
import pb.ChildMap
import qg.AndroidScopeComponent
import zg.CallbackEntry

/**
 * Deferred scope action: kind 0 describes resolution parameters, any other kind closes the scope held in [target].
 */
public class ScopeCloser(public val target: Any, public val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            // A target that is not a ParametersHolder throws ClassCastException here.
            0 -> return "| >> parameters ${target as ParametersHolder} "
            else -> {
                val scope = target as Scope
                val logger = scope.koin.logger as LevelLogger
                val id = scope.id

                logger.debug("|- (-) Scope - id:'$id'")

                val instances = scope.instances
                for (item in instances) {
                    (item.instance as AndroidScopeComponent).f()
                }

                // Clearing only after the loop means f() has reached every instance first.
                instances.clear()

                scope.linkedScope = null
                scope.closed = true

                val registry = scope.koin.scopeRegistry as ScopeRegistry
                val children = registry.koin.second as ChildMap

                // Release the values each scoped entry kept for this scope id
                val entries = children.map.values.filterIsInstance<CallbackEntry>()
                for (entry in entries) {
                    val onClose = entry.definition.callbacks.onClose
                    val values = entry.values
                    // values[id] may be null if the entry kept nothing for this scope, and removal
                    // still runs.
                    if (onClose != null) {
                        onClose(values[id])
                    }
                    values.remove(id)
                }

                // Unregistering comes last, after every entry value is released.
                registry.scopes.remove(id)
                return Unit
            }
        }
    }
}
