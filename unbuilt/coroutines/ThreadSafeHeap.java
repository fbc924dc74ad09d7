/*
 * Implements a binary min-heap of t0_2 nodes ordered by compareTo. The nodes are stored in an
 * array that is allocated lazily with 4 slots and doubles when full. Every placement writes the
 * node's array index into its field b, and removal sets it to -1. Insertion calls node.e with this
 * heap, and removal calls it with null. The size lives in a volatile field changed through
 * SIZE_UPDATER. peek and remove lock on this, while insert, removeAt, siftUp and swap take no lock
 * of their own.
 */
package coroutines;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import jf.t0_2;
import jf.u0_2;

import kotlin.jvm.internal.Intrinsics;

public class ThreadSafeHeap {
    private volatile int _size = 0;
    public t0_2[] heap = null;

    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ThreadSafeHeap.class, "_size");

    public final void insert(t0_2 node) {
        node.e((u0_2) this);

        t0_2[] heap = this.heap;
        // When the array is full it doubles: with 4 nodes stored, the next insert copies into 8
        // slots.
        if (heap == null) {
            heap = new t0_2[4];
            this.heap = heap;
        } else if (SIZE_UPDATER.get(this) >= heap.length) {
            Object[] copyOf = Arrays.copyOf(heap, SIZE_UPDATER.get(this) * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            heap = (t0_2[]) copyOf;
            this.heap = heap;
        }
        // The node is appended at the old size index and then moved up until its parent is not
        // larger.
        int size = (int) SIZE_UPDATER.get(this);
        SIZE_UPDATER.set(this, size + 1);
        heap[size] = node;
        node.b = size;
        siftUp(size);
    }

    public final t0_2 peek() {
        synchronized (this) {
            final t0_2[] heapNodes = this.heap;
            // Index 0 holds the smallest node. The result is null before the first insert, or once
            // every removal has cleared slot 0.
            return heapNodes == null ? null : heapNodes[0];
        }
    }

    public final void remove(t0_2 node) {
        synchronized (this) {
            // removeAt is reached only when node.a() is non-null, and node.b must then be a valid
            // index.
            if (node.a() != null) {
                removeAt(node.b);
            }
        }
    }

    /**
     * Removes the node at the given index and restores the heap order.
     */
    public final t0_2 removeAt(final int index) {
        t0_2[] heapNodes = this.heap;
        Intrinsics.checkNotNull(heapNodes);

        int size = SIZE_UPDATER.get(this);

        int i = index;
        // The size is decremented first, so the new size is the index of the last node. Removing
        // that last node skips rebalancing entirely.
        SIZE_UPDATER.set(this, size - 1);
        if (i < SIZE_UPDATER.get(this)) {
            // The last node fills the hole at i and is then moved either up or down.
            swap(i, SIZE_UPDATER.get(this));
            int parent = (i - 1) / 2;
            if (i > 0) {
                t0_2 node = heapNodes[i];
                Intrinsics.checkNotNull(node);
                t0_2 parentNode = heapNodes[parent];
                Intrinsics.checkNotNull(parentNode);
                // If the moved node is smaller than its parent, it can only go up, so the downward
                // pass is skipped.
                if (node.compareTo(parentNode) < 0) {
                    swap(i, parent);
                    siftUp(parent);
                    // After the earlier swap, the node being removed sits in the old last slot.
                    t0_2 removed = heapNodes[SIZE_UPDATER.get(this)];
                    Intrinsics.checkNotNull(removed);
                    removed.e(null);
                    removed.b = -1;
                    heapNodes[SIZE_UPDATER.get(this)] = null;
                    return removed;
                }
            }
            while (true) {
                // The children of i sit at 2i+1 and 2i+2; for example, i=1 has children 3 and 4.
                int left = (i * 2) + 1;
                if (left >= SIZE_UPDATER.get(this)) {
                    break;
                }
                t0_2[] currentHeap = this.heap;
                Intrinsics.checkNotNull(currentHeap);
                int child = left;
                int right = left + 1;
                if (right < SIZE_UPDATER.get(this)) {
                    t0_2 rightNode = currentHeap[right];
                    Intrinsics.checkNotNull(rightNode);
                    t0_2 leftNode = currentHeap[left];
                    Intrinsics.checkNotNull(leftNode);
                    // The smaller child is chosen, so the node that moves up keeps the heap order
                    // for both subtrees.
                    if (rightNode.compareTo(leftNode) < 0) {
                        child = right;
                    }
                }

                t0_2 current = currentHeap[i];
                Intrinsics.checkNotNull(current);
                t0_2 childNode = currentHeap[child];
                Intrinsics.checkNotNull(childNode);
                // Equal keys stop the descent, which avoids needless swaps.
                if (current.compareTo(childNode) <= 0) {
                    break;
                }
                swap(i, child);
                i = child;
            }
        }
        // The vacated last slot is cleared, and the removed node's index b becomes -1.
        t0_2 removed = heapNodes[SIZE_UPDATER.get(this)];
        Intrinsics.checkNotNull(removed);
        removed.e(null);
        removed.b = -1;
        heapNodes[SIZE_UPDATER.get(this)] = null;
        return removed;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            t0_2[] heapNodes = this.heap;
            Intrinsics.checkNotNull(heapNodes);
            // Parent index: i=5 and i=6 both map to 2.
            int j = (i - 1) / 2;
            Comparable comparable = heapNodes[j];
            Intrinsics.checkNotNull(comparable);
            t0_2 node = heapNodes[i];
            Intrinsics.checkNotNull(node);
            // Ties stop the climb, so equal nodes keep their relative positions.
            if (comparable.compareTo(node) <= 0) {
                return;
            }
            swap(i, j);
            i = j;
        }
    }

    public final void swap(int i, int j) {
        t0_2[] heapNodes = this.heap;
        Intrinsics.checkNotNull(heapNodes);
        t0_2 node = heapNodes[j];
        Intrinsics.checkNotNull(node);
        t0_2 other = heapNodes[i];
        Intrinsics.checkNotNull(other);
        heapNodes[i] = node;
        heapNodes[j] = other;
        // Both nodes' b fields follow their new positions, which remove() relies on.
        node.b = i;
        other.b = j;
    }
}
