/*
 * An AtomicHelper built on locks. Each compare-and-set locks the future, checks the field by
 * reference identity and writes the new value only on a match, returning whether it did. The two
 * lazy setters are plain field writes.
 */
package app.util.concurrent;

import futures.AtomicHelper;

public final class SynchronizedHelper extends AtomicHelper {
    @Override // futures.AtomicHelper
    public final boolean casListeners(AbstractFuture abstractFuture, ExecutionNode executionNode, ExecutionNode executionNode2) {
        // Locking the future itself makes the check and the write one step, but only when every
        // writer of these fields goes through this same helper.
        synchronized (abstractFuture) {
            if (abstractFuture.listeners != executionNode) {
                return false;
            }
            abstractFuture.listeners = executionNode2;
            return true;
        }
    }

    @Override // futures.AtomicHelper
    public final boolean casValue(AbstractFuture abstractFuture, Object obj, Object obj2) {
        synchronized (abstractFuture) {
            if (abstractFuture.value != obj) {
                return false;
            }
            abstractFuture.value = obj2;
            return true;
        }
    }

    @Override // futures.AtomicHelper
    public final boolean casWaiters(AbstractFuture abstractFuture, Waiter waiter, Waiter waiter2) {
        synchronized (abstractFuture) {
            if (abstractFuture.waiters != waiter) {
                return false;
            }
            abstractFuture.waiters = waiter2;
            return true;
        }
    }

    @Override // futures.AtomicHelper
    public final void lazySetNext(Waiter waiter, Waiter waiter2) {
        // A plain unsynchronized write; other threads see it only after a later lock on the same
        // monitor or a similar happens-before edge.
        waiter.next = waiter2;
    }

    @Override // futures.AtomicHelper
    public final void lazySetThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
