/*
 * Holds one int-keyed SparseArray, created along with the registry and never replaced.
 */
package app.adapter.items;

import android.util.SparseArray;

public final class ViewTypeRegistry {

    public final SparseArray types = new SparseArray();
}
