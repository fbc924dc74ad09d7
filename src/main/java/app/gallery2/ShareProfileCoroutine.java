package app.gallery2;

import le.j_2;

import ke.y_2;

import kotlin.coroutines.Continuation;

import com.amplitude.android.Amplitude;

import kotlin.Pair;
import vc.w_2;
import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import qe.i_2;

import xe.p_2;

/**
 * Runs once per value from the share flow and logs a profile_shared event with the photo index and
 * the destination string.
 */
public final class ShareProfileCoroutine extends i_2 implements p_2 {
  public final GalleryFragment fragment;

  public Object L$0;

  @Override
  public final Continuation create(final Object object, final Continuation continuation) {
    ShareProfileCoroutine continuation2 = new ShareProfileCoroutine(fragment, continuation);
    continuation2.L$0 = object;
    return continuation2;
  }

  @Override
  public final Object invoke(final Object object, final Object object1) {
    ShareProfileCoroutine coroutine = (ShareProfileCoroutine) create((String) object, (Continuation) object1);
    Object u = y_2.a;
    // The body never suspends, so its result is dropped and Unit returned directly.
    coroutine.invokeSuspend(u);
    return u;
  }

  @Override
  public final Object invokeSuspend(final Object object) {
    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    w_2.h0(object);
    String destination = (String) L$0;
    GalleryFragment fragment = this.fragment;
    Amplitude tracker = (Amplitude) fragment.profileModel.getValue();
    // A missing photoPos key reads as 0.
    int position = fragment.requireArguments().getInt("photoPos");
    Integer value = position;
    ke.i_2[] entries = {new ke.i_2("photo_index", value), new ke.i_2("destination",
        destination)};
    g5.c_2.e(tracker, "profile_shared", j_2.P0(entries), 4);
    return y_2.a;
  }

  public ShareProfileCoroutine(GalleryFragment fragment, final Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }
}
