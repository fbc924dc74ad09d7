/*
 * Adds a plain list of items alongside the adapter reference inherited from AdapterHolderBase.
 */
package app.adapter.items;

import java.util.List;

public final class ListAdapterBase extends AdapterHolderBase {

    public List items;
}
