/*
 * One list row for a remote config entry. createBinding inflates item_debug_remote_config, whose
 * root must be a TextView, and bindView writes the pair into it as "key -> value". getType always
 * returns 0, so all rows share one view type and can be recycled for one another.
 */
package app.debug;

import ai.garrolia.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ai.garrolia.app.databinding.ItemDebugRemoteConfigBinding;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class RemoteConfigItem extends AbstractBindingItem<ItemDebugRemoteConfigBinding> {

    public final Pair entry;

    public RemoteConfigItem(Pair entry) {
        this.entry = entry;
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final void bindView(ItemDebugRemoteConfigBinding binding, List payloads) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        Pair entry = this.entry;
        // Both halves of the pair are cast to String; for example, the pair ("theme", "dark")
        // shows as "theme -> dark".
        String text = (String) entry.getFirst() + " -> " + (String) entry.getSecond();

        binding.text.setText(text);
    }

    @Override
    public final ItemDebugRemoteConfigBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_debug_remote_config, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        // The one TextView serves as both the binding's root and its text field.
        return new ItemDebugRemoteConfigBinding(textView, textView);
    }

}
