/*
 * Implements AtomicHelper's atomic operations with five reflective field updaters supplied by the
 * caller. Three compare-and-set methods swap a future's listeners, value and waiters fields, and
 * two lazy setters write a Waiter's thread and next links. Each updater must target the matching
 * field of the object it is given, since AtomicReferenceFieldUpdater rejects objects of any other
 * class at runtime.
 */
package app.util.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import futures.AtomicHelper;

public final class AtomicUpdaterHelper extends AtomicHelper {

    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    // Retries the swap as long as the field still holds the expected value.
    @Override // futures.AtomicHelper
    public final boolean casListeners(AbstractFuture abstractFuture, ExecutionNode executionNode, ExecutionNode executionNode2) {
        // A failed compareAndSet returns false only when a fresh read shows a different object;
        // the test is reference identity, so an equal but distinct object counts as different.
        while (!this.listenersUpdater.compareAndSet(abstractFuture, executionNode, executionNode2)) {
            if (this.listenersUpdater.get(abstractFuture) != executionNode) {
                return false;
            }
        }
        return true;
    }

    @Override // futures.AtomicHelper
    public final boolean casValue(AbstractFuture abstractFuture, Object obj, Object obj2) {
        // Same loop as casListeners, applied to the future's result field through valueUpdater.
        while (!this.valueUpdater.compareAndSet(abstractFuture, obj, obj2)) {
            if (this.valueUpdater.get(abstractFuture) != obj) {
                return false;
            }
        }
        return true;
    }

    @Override // futures.AtomicHelper
    public final boolean casWaiters(AbstractFuture abstractFuture, Waiter waiter, Waiter waiter2) {
        while (!this.waitersUpdater.compareAndSet(abstractFuture, waiter, waiter2)) {
            if (this.waitersUpdater.get(abstractFuture) != waiter) {
                return false;
            }
        }
        return true;
    }

    @Override // futures.AtomicHelper
    public final void lazySetNext(Waiter waiter, Waiter waiter2) {
        // lazySet makes an ordered store without a full fence, so other threads may see the new
        // link only after a later volatile write or CAS.
        this.nextUpdater.lazySet(waiter, waiter2);
    }

    @Override // futures.AtomicHelper
    public final void lazySetThread(Waiter waiter, Thread thread) {
        // Like lazySetNext, this is an ordered but possibly delayed write of the waiter's thread
        // field.
        this.threadUpdater.lazySet(waiter, thread);
    }
}
