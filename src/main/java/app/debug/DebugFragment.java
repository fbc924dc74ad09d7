package app.debug;

import ai.garrolia.app.R;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.KoinGetter;
import app.core2.PhotoIdentityStore;

import bindingdelegate.FragmentViewBindingProperty;

import configstore.ConfigValue;
import configstore.ConfigValueSet;
import configstore.RemoteConfigValues;

import databinding.FragmentDebugBinding;

import fragments.BaseFragment;

import itemadapter.ItemAdapter;

import kcore.ConfigEntry;
import kcore.LazyThreadSafetyMode;
import kcore.LazyValue;

import kinternal.PropertyRef;
import kinternal.Reflection;

import kreflect.KProperty;

import kruntime.Intrinsics;

import listutils.AdapterUtils;

import remoteconfig.RemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class DebugFragment extends BaseFragment {

    public final FragmentViewBindingProperty viewBinding = new FragmentViewBindingProperty(DebugBindingFactory.binder);

    public final LazyValue actionsModel = Intrinsics.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetter(this, null, 9));
    public final LazyValue userModel = Intrinsics.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetter(this, null, 10));
    public final LazyValue remoteConfigModel = Intrinsics.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetter(this, null, 11));

    public DebugFragment() {
        super(R.layout.fragment_debug);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        KProperty property = delegatedProperties[0];
        FragmentDebugBinding binding = (FragmentDebugBinding) viewBinding.getValue(this, property);
        if (binding == null) {
            return;
        }

        binding.closeButton.setOnClickListener(new DebugFragmentClickListener(this, 0));
        binding.refillApply.setOnClickListener(new DebugRowClickListener(0, binding, this));
        binding.removeAll.setOnClickListener(new DebugFragmentClickListener(this, 1));
        binding.premiumSwitch.setChecked(((PhotoIdentityStore) userModel.getValue()).isPremium());
        binding.premiumSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(this, 0));

        ItemAdapter itemAdapter = new ItemAdapter();
        RecyclerView recyclerView = binding.remoteConfigView;
        recyclerView.setItemAnimator(null);

        setupList();

        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(AdapterUtils.wrapAdapter(itemAdapter));

        RemoteConfigValues activeValues = ((RemoteConfig) remoteConfigModel.getValue()).values;
        activeValues.getClass();

        HashSet keys = new HashSet();
        ConfigValueSet activeBlock = activeValues.active;
        keys.addAll(RemoteConfigValues.keysOf(activeBlock));

        ConfigValueSet defaultBlock = activeValues.defaults;
        keys.addAll(RemoteConfigValues.keysOf(defaultBlock));

        HashMap valueMap = new HashMap();
        Iterator keyIterator = keys.iterator();

        ConfigValue results;
        while (keyIterator.hasNext()) {
            String entry = (String) keyIterator.next();

            String activeValue = RemoteConfigValues.getString(activeBlock, entry);
            String defaultValue;
            if (activeValue != null) {
                activeValues.markUsed(RemoteConfigValues.sourceOf(activeBlock), entry);
                results = new ConfigValue(activeValue, 2);
            } else {
                defaultValue = RemoteConfigValues.getString(defaultBlock, entry);
                if (defaultValue != null) {
                    results = new ConfigValue(defaultValue, 1);
                } else {
                    String.format("No value of type '%s' exists for parameter key '%s'.", "FirebaseRemoteConfigValue", entry);
                    results = new ConfigValue("", 0);
                }
            }

            valueMap.put(entry, results);
        }

        ArrayList entries = new ArrayList(valueMap.size());

        for (Map.Entry entry : (Set<Map.Entry>) valueMap.entrySet()) {
            Object key = entry.getKey();
            ConfigValue value = (ConfigValue) entry.getValue();
            String text;
            if (value.source == 0) {
                text = "";
            } else {
                text = value.text;
                if (text == null) {
                    throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
                }
            }

            ConfigEntry configEntry = new ConfigEntry(key, text);
            entries.add(new RemoteConfigItem(configEntry));
        }

        itemAdapter.setItems(entries);

    }

    public final static KProperty[] delegatedProperties;
    static {
        PropertyRef binder = new PropertyRef(DebugFragment.class, "binding", "getBinding()Lai/garrolia/app/databinding/FragmentDebugBinding;");
        Reflection.factory.getClass();
        delegatedProperties = new KProperty[] { binder };
    }
}
