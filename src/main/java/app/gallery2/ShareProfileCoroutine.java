/*
 * Logs a profile_shared analytics event each time GalleryFragment's shared-content flow emits. The
 * event records the emitted destination string and the photo position from the fragment's
 * arguments. GalleryFragment passes one instance as the onEach action, and create makes a fresh
 * copy per emitted value. The body never suspends.
 */
package app.gallery2;

import kotlin.coroutines.Continuation;

import com.amplitude.android.Amplitude;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShareProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final GalleryFragment fragment;

  /**
   * Emitted value for this run, set by create and cast to String in invokeSuspend.
   */
  public Object destination;

  @Override
  public final Continuation create(final Object object, final Continuation continuation) {
    ShareProfileCoroutine coroutine = new ShareProfileCoroutine(fragment, continuation);
    coroutine.destination = object;
    return coroutine;
  }

  @Override
  public final Object invoke(final Object object, final Object completion) {
    // The cast throws ClassCastException if the flow emits a non-String; the body runs to
    // completion synchronously, so Unit is returned directly.
    ShareProfileCoroutine coroutine = (ShareProfileCoroutine) create((String) object, (Continuation) completion);
    Object unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(final Object object) {
    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure result.
    ResultKt.throwOnFailure(object);
    String destination = (String) this.destination;
    GalleryFragment fragment = this.fragment;
    Amplitude tracker = (Amplitude) fragment.analytics.getValue();
    // getInt returns 0 when photoPos is absent; with photoPos 3 and destination d, the event
    // properties are photo_index 3 and destination d.
    int position = fragment.requireArguments().getInt("photoPos");
    Integer value = position;
    Pair[] entries = {new Pair("photo_index", value), new Pair("destination",
        destination)};
    tracker.track("profile_shared", MapsKt.mapOf(entries));
    return Unit.INSTANCE;
  }

  public ShareProfileCoroutine(GalleryFragment fragment, final Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }
}
