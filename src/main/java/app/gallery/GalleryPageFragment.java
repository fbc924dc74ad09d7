/*
 * Shows one page of the profile image gallery as a paged list. The constructor sets up a lazily
 * built view model, a view binding resolved through GalleryBindingFactory from requireView, and a
 * router obtained through KoinGetter. onViewCreated gives the list a GalleryAdapter whose tap
 * callback opens the viewer, and adds GalleryItemSpacing. It then starts two coroutines in the
 * view lifecycle scope: one renders load states through LoadStateCollector, and one feeds paging
 * data to the adapter. newInstance stores the "reaction" argument.
 */
package app.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ai.garrolia.app.databinding.FragmentImageGalleryPageBinding;

import base.BaseFragment;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import app.core.KoinGetter;
import core.OwnerLambda;

import prompt.ScopeLambda;
import app.prompt.ViewModelInitializers;

import property.BindingPropertyHolder;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Gallery page fragment showing the paged image list.
 */
public final class GalleryPageFragment extends BaseFragment {
    /**
     * Filled in the static block; binding.getValue needs the KProperty at index 0 as its property
     * argument.
     */
    public static final KProperty[] delegatedProperties;
    public static final BindingPropertyHolder bindingProperty;

    public final Lazy viewModel;
    public final ViewBindingProperty binding;
    public final Lazy router;

    public GalleryPageFragment() {
        // The layout handed to the base fragment must contain the four views that
        // GalleryBindingFactory requires, or reading binding throws.
        super(ai.garrolia.app.R.layout.fragment_image_gallery_page);

        final OwnerLambda ownerProducer = new OwnerLambda(this, 8);
        final ScopeLambda parameterFactory = new ScopeLambda(13, this);
        // NONE laziness takes no lock, so concurrent first reads of viewModel could run the
        // initializer twice; router uses SYNCHRONIZED.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializers(this, null, parameterFactory, null, ownerProducer, 11));

        // The binding is taken from requireView, so reading it while the fragment has no view
        // throws IllegalStateException.
        binding = FragmentViewBindings.viewBindingFragment(this, GalleryBindingFactory.BINDING_FACTORY, fragment -> fragment.requireView());

        final KoinGetter routerGetter = new KoinGetter(this, null, 24);
        // The click path in GalleryLambda is the first to read it in the shown code.
        router = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, routerGetter);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        LayoutInflater inflater = getLayoutInflater();

        // Kind 0 captures this fragment, so an item tap navigates through this fragment's router.
        final GalleryLambda listener = new GalleryLambda(this, 0);
        final GalleryAdapter adapter = new GalleryAdapter(inflater, listener);

        final KProperty kProperty = delegatedProperties[0];
        final FragmentImageGalleryPageBinding fragmentImageGalleryPageBinding = (FragmentImageGalleryPageBinding) binding.getValue(this, kProperty);

        if (fragmentImageGalleryPageBinding != null) {
            final RecyclerView recyclerView = fragmentImageGalleryPageBinding.list;

            recyclerView.setHasFixedSize(false);
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new GalleryItemSpacing(recyclerView));

            // Both coroutines below are bounded by the view lifecycle, not the fragment's, so they
            // are cancelled when the view is destroyed and started again by the next
            // onViewCreated.
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

            // Load states are collected in the view lifecycle scope and rendered by
            // LoadStateCollector into this binding.
            FlowKt.launchIn(
                    FlowKt.onEach(
                            FlowExtKt.flowWithLifecycle(
                                adapter.getLoadStateFlow(),
                                lifecycleOwner.getLifecycle(),
                                Lifecycle.State.STARTED
                            ),
                            new LoadStateCollector(fragmentImageGalleryPageBinding, null)
                    ),
                    LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

            // Launched directly in the view scope, without the STARTED gating used for load
            // states; collectPaging receives this fragment and the adapter.
            BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> PagingCollectContinuationKt.collectPaging(this, adapter, continuation));
        }
    }

    /**
     * The profile's gallery page for tab page: 0 shows all of the user's images, 1 the liked ones
     * (the "like" reaction).
     */
    public static GalleryPageFragment newInstance(final int page) {
        final GalleryPageFragment fragment = new GalleryPageFragment();
        final Bundle arguments = new Bundle();
        // Page 0 stores an empty reaction, and every other value, such as 1 or 2, stores "like".
        arguments.putString("reaction", page == 0 ? "" : "like");
        fragment.setArguments(arguments);
        return fragment;
    }

    static {
        KProperty[] properties = new KProperty[1];
        // Index 0 describes the binding property, which is passed to binding.getValue when resolving the
        // view binding.
        PropertyReference1Impl descriptor = new PropertyReference1Impl(GalleryPageFragment.class, "binding", "getBinding()Lai/garrolia/app/databinding/FragmentImageGalleryPageBinding;", 0);

        properties[0] = descriptor;

        delegatedProperties = properties;
        bindingProperty = new BindingPropertyHolder();
    }
}
