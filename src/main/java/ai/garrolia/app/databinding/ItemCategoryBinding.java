/*
 * Inflates one category row and keeps its icon and name views, so list code can fill each row
 * without repeated lookups.
 */
package ai.garrolia.app.databinding;

import ai.garrolia.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout/item_category (built by CategoryItem). */
public final class ItemCategoryBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView name;

    public ItemCategoryBinding(LinearLayout root, ImageView icon, TextView name) {
        this.root = root;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_category, parent, attachToParent);
        // The root is cast to LinearLayout; icon and name come from findViewById, which returns
        // null for an absent id, and nothing checks that before storing.
        return new ItemCategoryBinding((LinearLayout) view, view.findViewById(R.id.icon), view.findViewById(R.id.name));
    }
}
