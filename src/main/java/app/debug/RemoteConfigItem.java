package app.debug;

import ai.garrolia.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.BindingHolder;

import databinding.DebugRemoteConfigItemBinding;

import java.util.List;

import kcore.ConfigEntry;

import kruntime.Intrinsics;

import listitem.SelectableItem;

public final class RemoteConfigItem extends SelectableItem {

    public final ConfigEntry entry;

    public RemoteConfigItem(ConfigEntry entry) {
        this.entry = entry;
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final void bindView(BindingHolder binding, List payloads) {
        DebugRemoteConfigItemBinding typedBinding = (DebugRemoteConfigItemBinding) binding;
        Intrinsics.checkNotNullParameter(typedBinding, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        ConfigEntry entry = this.entry;
        String text = (String) entry.key + " -> " + (String) entry.value;

        typedBinding.text.setText(text);
    }

    @Override
    public final BindingHolder createView(LayoutInflater inflater, RecyclerView parent) {
        View view = inflater.inflate(R.layout.item_debug_remote_config, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new DebugRemoteConfigItemBinding(textView, textView);
    }

}
