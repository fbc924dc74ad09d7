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

import jf.e0_2;

import prompt.ScopeLambda;
import app.prompt.ViewModelInitializers;

import property.BindingPropertyHolder;

import androidx.lifecycle.LifecycleOwner;

import vc.w_2;

/**
 * Gallery page fragment showing the paged image list.
 */
public final class GalleryPageFragment extends BaseFragment {
    public static final ff.f_2[] delegatedProperties;
    public static final BindingPropertyHolder bindingProperty;

    public final ke.g_2 viewModel;
    public final ViewBindingProperty binding;
    public final ke.g_2 imageGalleryViewModel;

    public GalleryPageFragment() {
        super(ai.garrolia.app.R.layout.fragment_image_gallery_page);

        final OwnerLambda ownerProducer = new OwnerLambda(this, 8);
        final ScopeLambda parameterFactory = new ScopeLambda(13, this);
        // NONE laziness takes no lock, so concurrent first reads of viewModel could run the
        // initializer twice; imageGalleryViewModel uses SYNCHRONIZED.
        viewModel = yd.e_2.N(ke.h_2.NONE, new ViewModelInitializers(this, null, parameterFactory, null, ownerProducer, 11));

        binding = FragmentViewBindings.viewBindingFragment(this, GalleryBindingFactory.BINDING_FACTORY, fragment -> fragment.requireView());

        final KoinGetter viewModel = new KoinGetter(this, null, 24);
        imageGalleryViewModel = yd.e_2.N(ke.h_2.SYNCHRONIZED, viewModel);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        yd.e_2.l(view, "view");

        LayoutInflater inflater = getLayoutInflater();

        final GalleryLambda listener = new GalleryLambda(this, 0);
        final GalleryAdapter adapter = new GalleryAdapter(inflater, listener);

        final ff.f_2 kProperty = delegatedProperties[0];
        final FragmentImageGalleryPageBinding fragmentImageGalleryPageBinding = (FragmentImageGalleryPageBinding) binding.getValue(this, kProperty);

        // Without a binding, no adapter, decoration or collection is set up.
        if (fragmentImageGalleryPageBinding != null) {
            final RecyclerView recyclerView = fragmentImageGalleryPageBinding.list;

            // false makes adapter changes relayout the RecyclerView itself as pages arrive.
            recyclerView.setHasFixedSize(false);
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new GalleryItemSpacing(recyclerView));

            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

            // Load states are collected in the view lifecycle scope and rendered by
            // LoadStateCollector into this binding.
            e0_2.v0(
                    e0_2.y0(
                            ga.b_2.i(
                                adapter.getLoadStateFlow(),
                                lifecycleOwner.getLifecycle()
                            ),
                            new LoadStateCollector(fragmentImageGalleryPageBinding, null)
                    ),
                    h8.a_2.y(getViewLifecycleOwner()));

            // Page data is collected in a separate coroutine in the same scope.
            w_2.N(
                    h8.a_2.y(getViewLifecycleOwner()),
                    null,
                    0,
                    (scope, continuation) -> PagingCollectContinuationKt.collectPaging(this, adapter, continuation),
                    3);
        }
    }

    /**
     * The profile's gallery page for tab page: 0 shows all of the user's images, 1 the liked ones
     * (the "like" reaction).
     */
    public static GalleryPageFragment newInstance(final int page) {
        final GalleryPageFragment fragment = new GalleryPageFragment();
        final Bundle arguments = new Bundle();
        arguments.putString("reaction", page == 0 ? "" : "like");
        fragment.setArguments(arguments);
        return fragment;
    }

    static {
        ff.f_2[] properties = new ff.f_2[1];
        // Index 0 describes the binding property, which is passed to binding.getValue when resolving the
        // view binding.
        ye.n_2 descriptor = new ye.n_2(GalleryPageFragment.class, "binding", "getBinding()Lai/garrolia/app/databinding/FragmentImageGalleryPageBinding;");

        Object propertyReferenceFactory = ye.u_2.a;
        propertyReferenceFactory.getClass();
        properties[0] = descriptor;

        delegatedProperties = properties;
        bindingProperty = new BindingPropertyHolder();
    }
}
