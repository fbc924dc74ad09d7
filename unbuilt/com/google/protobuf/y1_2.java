/*
 * A map over Comparable keys that holds up to a entries in the list b, sorted by key, and any
 * further entries in a TreeMap c. c is created only when b is full. Lookups binary-search b and
 * then fall back to c. put inserts into b at the sorted position and pushes b's last entry into c
 * when b is full. Removing from b refills the freed slot with c's smallest entry. These steps keep
 * every key in b below every key in c. Mutators first call b(), which throws once d is set.
 */
package com.google.protobuf;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Sorted map keeping up to a fixed number of entries in a sorted array and the rest in an overflow map.
 */
public final class y1_2 extends AbstractMap {
    public static final int n = 0;
    public boolean d;
    /**
     * Entry-set view, created on the first call to e().
     */
    public volatile d1.a_2 e;
    public final int a;
    public List b;
    public Map c;
    /**
     * Descending view of c, replaced together with c in k().
     */
    public Map f;

    public y1_2(final int arraySize) {
        this.a = arraySize;

        this.b = Collections.emptyList();
        this.c = Collections.emptyMap();

        // The empty collections stay until the first insert: m swaps b for an ArrayList and k
        // swaps c for a TreeMap.
        this.f = Collections.emptyMap();
    }

    public final void b() {
        if (d) throw new UnsupportedOperationException();
    }

    /**
     * Binary search in the array part; a negative result is -(insertion point + 1).
     */
    @SuppressWarnings("unchecked")
    public final int a(final Comparable obj) {
        int existed = 0;

        final int elements = b.size();
        int last = elements - 1;
        if (last >= 0) {
            // Fast path against the largest key: with keys [2,5,9], key 12 returns -4 (insertion
            // point 3), and key 9 returns 2 without entering the loop.
            final int comp = obj.compareTo(((c2_2) b.get(last)).a);

            if (comp > 0) {
                existed = -(elements + 1);
                return existed;
            }

            if (comp == 0)
                return last;
        }

        int first = 0;
        existed = -1;
        int mid;

        while (first <= last) {
            mid = (first + last) / 2;
            final Comparable elementMid = ((c2_2) b.get(mid)).a;

            final int comp = obj.compareTo(elementMid);

            if (comp < 0) {
                last = mid - 1;
            } else if (comp > 0) {
                first = mid + 1;
            } else {
                existed = mid;
                break;
            }
        }

        if (existed < 0) {
            // Key 6 in [2,5,9]: mid 1 gives first 2, mid 2 gives last 1, and the loop ends with
            // -(2+1) = -3.
            existed = -(first + 1);
        }

        return existed;
    }

    public final int p() {
        return b.size() + c.size();
    }

    public final SortedMap k() {
        b();
        // Only the initial empty map is replaced; a cleared TreeMap passes the instanceof test and
        // is kept.
        if (c.isEmpty() && !(c instanceof TreeMap)) {
            c = new TreeMap();
            f = ((TreeMap) c).descendingMap();
        }

        return (SortedMap) c;
    }

    public final Map.Entry i(final int descendingRef) {
        return (Map.Entry) b.get(descendingRef);
    }

    public final void c() {
        b();
        if (!b.isEmpty()) b.clear();

        if (!c.isEmpty()) c.clear();
    }

    public final Object o(final int index) {
        b();

        final Object old = ((c2_2) b.remove(index)).b;

        // Move the smallest overflow entry into the freed array slot.
        if (!c.isEmpty()) {
            final Iterator iterator = k().entrySet().iterator();
            final Map.Entry entry = (Map.Entry) iterator.next();
            // Appending keeps b sorted, because c's smallest key exceeds every key left in b.
            b.add(new c2_2(this, (Comparable) entry.getKey(), entry.getValue()));
            iterator.remove();
        }

        return old;
    }

    public final boolean d(final Object other) {
        final Comparable temp = (Comparable) other;
        return a(temp) >= 0 || c.containsKey(temp);
    }

    public final Object h(Object other) {
        final Comparable temp = (Comparable) other;
        final int arrayIndex = a(temp);

        if (arrayIndex >= 0)
            return ((c2_2) b.get(arrayIndex)).b;

        // A miss in b falls through to c, which returns null for an absent key.
        return c.get(temp);
    }

    public final Object m(final Comparable obj_key, final Object obj_value) {
        b();
        int index = a(obj_key);

        if (index >= 0) {
            c2_2 old = (c2_2) b.get(index);
            return old.setValue(obj_value);
        }

        b();

        // The first insert replaces the immutable empty list with an ArrayList of capacity a.
        if (this.b.isEmpty() && !(b instanceof ArrayList)) this.b = new ArrayList(a);

        final int insertPoint =  -(index + 1);

        // With a = 3 and b = [2,5,9], key 12 gives index -4 and insertPoint 3, so the entry goes
        // to c and c's previous value is returned.
        if (insertPoint >= a)
            return k().put(obj_key, obj_value);

        // Array is full: push its last entry into the overflow map.
        if (b.size() == a) {
            // With a = 3 and b = [2,5,9], putting 6 moves 9 into c and then inserts 6 at index 2,
            // giving [2,5,6].
            c2_2 lastEntry = (c2_2) b.remove(a - 1);
            k().put(lastEntry.a, lastEntry.b);
        }

        b.add(insertPoint, new c2_2(this, obj_key, obj_value));
        return null;
    }

    public final Object n(Object other) {
        b();
        final Comparable temp = (Comparable) other;
        final int arrayIndex = a(temp);

        // A hit in b goes through o, which refills the freed slot from c.
        if (arrayIndex >= 0)
            return o(arrayIndex);
        else if (c.isEmpty())
            return null;

        return c.remove(temp);
    }

    public final boolean f(final Object object) {
        if (this == object)
            return true;

        if (!(object instanceof y1_2))
            return super.equals(object);

        final y1_2 that = (y1_2) object;
        int totalSize = this.p();

        if (totalSize != that.p())
            return false;

        int size = b.size();

        // When the two maps split their entries differently between list and overflow, equality
        // falls back to comparing the entry sets.
        if (size != that.b.size())
            return this.e().equals(that.e());

        for (int i = 0; i < size; i++) {
            if (!i(i).equals(that.i(i))) {
                return false;
            }
        }

        // The sizes differ only when c holds entries, so the overflow maps are compared last.
        if (size != totalSize) {
            return c.equals(that.c);
        }

        return true;
    }

    public final int l() {
        int h = 0;
        final int entryCount = b.size();
        for (int i = 0; i < entryCount; ++i) {
            final c2_2 entry = (c2_2) b.get(i);
            h += entry.hashCode();
        }

        // For a map, hashCode is the sum of its entry hashes, added to the sum over b's elements.
        if (c.size() > 0)
            h += c.hashCode();

        return h;
    }

    public final Iterable j() {
        // Gives c's entries, or b2_2.b when c is empty.
        return c.isEmpty() ?
                b2_2.b : c.entrySet();
    }

    public final Set e() {
        if (e == null) {
            e = new d1.a_2(this);
        }
        return e;
    }

    /**
     * The Map overrides from here down only delegate to the one-letter methods above.
     */
    @Override
    public final boolean containsKey(final Object o) {
        return d(o);
    }

    @Override
    public final Object get(final Object key) {
        return h(key);
    }

    @Override
    public final Object put(final Object key, final Object value) {
        return m((Comparable) key, value);
    }

    @Override
    public final Object remove(final Object key) {
        return n(key);
    }

    @Override
    public final void clear() {
        c();
    }

    @Override
    public final Set entrySet() {
        return e();
    }

    @Override
    public final boolean equals(final Object o) {
        return f(o);
    }

    @Override
    public final int hashCode() {
        return l();
    }

    @Override
    public final int size() {
        return p();
    }
}
