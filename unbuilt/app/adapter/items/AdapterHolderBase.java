/*
 * Base type holding the FastAdapter reference that subclasses such as ListAdapterBase share.
 */
package app.adapter.items;

import listadapter.FastAdapter;

public abstract class AdapterHolderBase {

    public FastAdapter adapter;
}
