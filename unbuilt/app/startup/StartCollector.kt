/*
 * Suspends until the owner's signals settle. If the result is true, it builds an event key from
 * the bus snapshot with this scope id and sends it with argument 2.
 */
package app.startup

import app.core.EventKey
import app.core.EventKeyBuilder

public class StartCollector(private val owner: CollectorOwner, private val scopeId: String) {

    public suspend fun collect() {
        // A false result sends nothing.
        if (owner.signals.await()) {
            val bus = owner.context().bus
            val builder = EventKeyBuilder(bus.snapshot(), bus)
            builder.scopeId = scopeId
            bus.send(EventKey(builder.scopeId, builder.state), 2)
        }
    }
}
