// Stand-in name: `listutils.AdapterUtils` is an invented name of FastAdapter's factory (FastAdapter.with);
// each member hands on to the real one.
package listutils;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;

public final class AdapterUtils {
    private AdapterUtils() {
    }

    /** FastAdapter.with(adapter) */
    public static <Item extends IItem<? extends RecyclerView.ViewHolder>> FastAdapter<Item> wrapAdapter(IAdapter<Item> adapter) {
        return FastAdapter.with(adapter);
    }
}
