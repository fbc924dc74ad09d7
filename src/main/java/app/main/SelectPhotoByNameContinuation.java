package app.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unchecked")
public final class SelectPhotoByNameContinuation extends SuspendLambda implements Function2 {

  public final MainFragment fragment;
  public Object p$0;

  public SelectPhotoByNameContinuation(MainFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @NonNull
  @Override
  public final Continuation create(@Nullable Object value, @NonNull Continuation completion) {
    SelectPhotoByNameContinuation continuation =
        new SelectPhotoByNameContinuation(this.fragment, completion);
    continuation.p$0 = value;
    return (Continuation) continuation;
  }

  @Override
  public final Object invoke(Object value, @NonNull Object completion) {
    SelectPhotoByNameContinuation continuation =
        (SelectPhotoByNameContinuation) this.create((String) value, (Continuation) completion);
    // The body never suspends, so it runs to completion here and always yields Unit.
    continuation.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @NonNull
  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    String query = (String) this.p$0;
    rd.a_2 se = s5.j_2.j(fragment.photosAdapter);
    // The listener is kept so it can be restored after the change. While it is detached, the
    // selection made here is not reported through it.
    PhotoStackListener oldListener = se.e;
    se = s5.j_2.j(fragment.photosAdapter);
    se.e = null;
    if (query != null) {
      se = s5.j_2.j(fragment.photosAdapter);
      // Stays -1 when no category name matches the query.
      int index = -1;
      
      Iterator iterator = ((sd.c_2) fragment.selectionSource.c).b.iterator();
      int currentIndex = 0;
      while (iterator.hasNext()) {
        if(hf.n_2.z0(((CategoryItem) iterator.next()).category.name, query)) {
          index = currentIndex;
          break;
        }
        currentIndex++;
      }

      rd.a_2.c(se, index);
    } else {
      se = s5.j_2.j(fragment.photosAdapter);
      // Clears the current selection and refreshes the list.
      g3.x0_2 deselectPredicate = new g3.x0_2(se, 0);
      md.e_2 fastAdapter = se.a;
      fastAdapter.v(deselectPredicate, false);
      fastAdapter.notifyDataSetChanged();
    }

    se = s5.j_2.j(fragment.photosAdapter);
    // Both branches end here, so the original listener is always put back on normal completion.
    se.e = oldListener;
    return Unit.INSTANCE;
  }
}
