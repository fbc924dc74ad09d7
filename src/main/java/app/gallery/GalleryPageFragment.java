package app.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.KoinGetter;
import core.OwnerLambda;

import databinding.GalleryPageBinding;

import jf.e0_2;

import prompt.ScopeLambda;
import app.prompt.ViewModelInitializers;

import property.BindingPropertyHolder;

import s2.f1_2;

import vc.w_2;

/**
 * Gallery page fragment showing the paged image list.
 */
public final class GalleryPageFragment extends rg.c_2 {
    public static final ff.f_2[] delegatedProperties;
    public static final BindingPropertyHolder bindingProperty;

    public final ke.g_2 viewModel;
    public final r.b_2 binding;
    public final ke.g_2 imageGalleryViewModel;

    public GalleryPageFragment() {
        super(ai.garrolia.app.R.layout.fragment_image_gallery_page);

        final OwnerLambda ownerProducer = new OwnerLambda(this, 8);
        final ScopeLambda parameterFactory = new ScopeLambda(13, this);
        // NONE laziness takes no lock, so concurrent first reads of viewModel could run the
        // initializer twice; imageGalleryViewModel uses SYNCHRONIZED.
        viewModel = yd.e_2.N(ke.h_2.NONE, new ViewModelInitializers(this, null, parameterFactory, null, ownerProducer, 13));

        binding = new r.b_2(GalleryBindingFactory.BINDING_FACTORY);

        final KoinGetter viewModel = new KoinGetter(this, null, 24);
        imageGalleryViewModel = yd.e_2.N(ke.h_2.SYNCHRONIZED, viewModel);
    }

    @Override
    public final void K(final View view, final Bundle savedInstanceState) {
        yd.e_2.l(view, "view");

        LayoutInflater inflater = R;
        // The inflater is created once and cached in R for the adapter.
        if (inflater == null) {
            inflater = this.E(null);
            this.R = inflater;
        }

        final GalleryLambda listener = new GalleryLambda(this, 0);
        final GalleryAdapter adapter = new GalleryAdapter(inflater, listener);

        final ff.f_2 kProperty = delegatedProperties[0];
        final GalleryPageBinding fragmentImageGalleryPageBinding = (GalleryPageBinding) binding.a(this, kProperty);

        // Without a binding, no adapter, decoration or collection is set up.
        if (fragmentImageGalleryPageBinding != null) {
            final RecyclerView recyclerView = fragmentImageGalleryPageBinding.list;

            // false makes adapter changes relayout the RecyclerView itself as pages arrive.
            recyclerView.setHasFixedSize(false);
            recyclerView.setAdapter(adapter);
            recyclerView.i(new GalleryItemSpacing(recyclerView));

            f1_2 lifecycleOwner = q();
            lifecycleOwner.b();

            // Load states are collected in the q() lifecycle scope and rendered by
            // LoadStateCollector into this binding.
            e0_2.v0(
                    e0_2.y0(
                            ga.b_2.i(
                                adapter.f,
                                lifecycleOwner.d
                            ),
                            new LoadStateCollector(fragmentImageGalleryPageBinding, null)
                    ),
                    h8.a_2.y(this.q()));

            // Page data is collected in a separate coroutine in the same scope.
            w_2.N(
                    h8.a_2.y(this.q()),
                    null,
                    0,
                    new PagingCollectContinuation(this, adapter, null),
                    3);
        }
    }

    static {
        ff.f_2[] properties = new ff.f_2[1];
        // Index 0 describes the binding property, which is passed to binding.a when resolving the
        // view binding.
        ye.n_2 descriptor = new ye.n_2(GalleryPageFragment.class, "binding", "getBinding()Lai/garrolia/app/databinding/FragmentImageGalleryPageBinding;");

        Object propertyReferenceFactory = ye.u_2.a;
        propertyReferenceFactory.getClass();
        properties[0] = descriptor;

        delegatedProperties = properties;
        bindingProperty = new BindingPropertyHolder();
    }
}
