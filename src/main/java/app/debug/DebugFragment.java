/*
 * A debug screen built on fragment_debug. Once its view exists, it attaches listener objects to
 * the close, refill, remove-all and premium controls, and those listeners reach back into this
 * fragment's lazy router, photo store and remote config. It also fills a list with every remote
 * config key and its string value. The binding is read through the property reference in
 * delegatedProperties, which the static initializer creates before any instance can exist.
 */
package app.debug;

import ai.garrolia.app.R;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.KoinGetter;
import app.core2.PhotoIdentityStore;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import ai.garrolia.app.databinding.FragmentDebugBinding;

import base.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import com.mikepenz.fastadapter.FastAdapter;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class DebugFragment extends BaseFragment {

    /**
     * The binding comes from DebugBindingFactory.binder applied to requireView(), so it can only
     * be read while the fragment has a view.
     */
    public final ViewBindingProperty viewBinding = FragmentViewBindings.viewBindingFragment(this, DebugBindingFactory.binder, Fragment::requireView);

    /**
     * SYNCHRONIZED means the first getValue, from any thread, creates the dependency exactly once;
     * later calls return that same object.
     */
    public final Lazy router = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetter(this, null, 9));
    public final Lazy photoStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetter(this, null, 10));
    public final Lazy remoteConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetter(this, null, 11));

    public DebugFragment() {
        // The base fragment inflates this layout, which must contain every view
        // DebugBindingFactory requires, or reading the binding throws.
        super(R.layout.fragment_debug);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        KProperty property = delegatedProperties[0];
        FragmentDebugBinding binding = (FragmentDebugBinding) viewBinding.getValue(this, property);
        // If the binding is null, the method returns early and the screen gets no listeners and no
        // list items.
        if (binding == null) {
            return;
        }

        binding.closeButton.setOnClickListener(new DebugFragmentClickListener(this, 0));
        binding.refillApply.setOnClickListener(new DebugRowClickListener(0, binding, this));
        binding.removeAll.setOnClickListener(new DebugFragmentClickListener(this, 1));
        // The stored premium flag is applied before the listener is attached, so restoring it does
        // not call setPremium again.
        binding.premiumSwitch.setChecked(((PhotoIdentityStore) photoStore.getValue()).isPremium());
        binding.premiumSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(this, 0));

        ItemAdapter itemAdapter = new ItemAdapter();
        RecyclerView recyclerView = binding.remoteConfigView;
        // With no item animator, replacing the whole list via itemAdapter.set shows no change
        // animations.
        recyclerView.setItemAnimator(null);

        // setupList reads the binding again through the same property and adds one divider
        // decoration to the list.
        setupList();

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // The FastAdapter wraps itemAdapter, so items set into itemAdapter afterwards still reach
        // the RecyclerView.
        recyclerView.setAdapter(FastAdapter.with(itemAdapter));

        // Every key of the active and the default values, each with its value.
        Map values = ((FirebaseRemoteConfig) remoteConfig.getValue()).getAll();

        // Presized to the number of config entries; rows follow the iteration order of the map
        // from getAll.
        ArrayList entries = new ArrayList(values.size());

        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            Object key = entry.getKey();
            FirebaseRemoteConfigValue value = (FirebaseRemoteConfigValue) entry.getValue();
            // asString renders every value type as text, so numeric and boolean values appear in
            // string form.
            String text = value.asString();

            Pair configEntry = new Pair(key, text);
            entries.add(new RemoteConfigItem(configEntry));
        }

        // All rows are set in one call after the loop; an empty config gives an empty list.
        itemAdapter.set(entries);

    }

    // Sets up the remote config list: a divider line between its rows.
    private void setupList() {
        FragmentDebugBinding binding = (FragmentDebugBinding) viewBinding.getValue(this, delegatedProperties[0]);
        binding.remoteConfigView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Index 0 is the property reference passed to viewBinding.getValue whenever the binding is
     * read.
     */
    public final static KProperty[] delegatedProperties;
    static {
        PropertyReference1Impl binder = new PropertyReference1Impl(DebugFragment.class, "binding", "getBinding()Lai/garrolia/app/databinding/FragmentDebugBinding;", 0);
        delegatedProperties = new KProperty[] { binder };
    }
}
