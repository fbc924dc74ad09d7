/*
 * Selects a category by name in the fragment's category adapter, without reporting the change
 * through the selection listener. A non-null name selects the first item whose name matches
 * ignoring case. A null name clears every selection and refreshes the list. The listener is
 * detached before the change and restored at the end.
 */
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
import kotlin.text.StringsKt;

import com.mikepenz.fastadapter.select.SelectExtension;
import com.mikepenz.fastadapter.select.SelectExtensionKt;

@SuppressWarnings("unchecked")
public final class SelectCategoryByNameContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

  public final MainFragment fragment;
  /**
   * Holds the name that create passes in, or null.
   */
  public Object categoryName;

  public SelectCategoryByNameContinuation(MainFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @NonNull
  @Override
  public final Continuation create(@Nullable Object value, @NonNull Continuation completion) {
    // Each call gets a fresh instance, so the name of one call never affects another.
    SelectCategoryByNameContinuation continuation =
        new SelectCategoryByNameContinuation(this.fragment, completion);
    continuation.categoryName = value;
    return continuation;
  }

  @Override
  public final Object invoke(Object value, @NonNull Object completion) {
    // The value must be a String or null. Anything else fails this cast.
    SelectCategoryByNameContinuation continuation =
        (SelectCategoryByNameContinuation) this.create((String) value, (Continuation) completion);
    // The body never suspends, so it runs to completion here and always yields Unit.
    continuation.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @NonNull
  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed result is rethrown before the selection is touched.
    ResultKt.throwOnFailure(result);
    String query = (String) this.categoryName;
    SelectExtension selectExtension = SelectExtensionKt.getSelectExtension(fragment.categoryAdapter);
    // The listener is kept so it can be restored after the change. While it is detached, the
    // selection made here is not reported through it.
    PhotoStackListener oldListener = (PhotoStackListener) selectExtension.getSelectionListener();
    selectExtension = SelectExtensionKt.getSelectExtension(fragment.categoryAdapter);
    selectExtension.setSelectionListener(null);
    if (query != null) {
      selectExtension = SelectExtensionKt.getSelectExtension(fragment.categoryAdapter);
      // Stays -1 when no category name matches the query.
      int index = -1;
      
      // The search walks the category adapter's own items in order, and the first match wins.
      Iterator iterator = fragment.categoryItems.getAdapterItems().iterator();
      int currentIndex = 0;
      while (iterator.hasNext()) {
        // The match ignores case, so the query "portrait" selects a category named "Portrait".
        if(StringsKt.equals(((CategoryItem) iterator.next()).category.name, query, true)) {
          index = currentIndex;
          break;
        }
        currentIndex++;
      }

      selectExtension.select(index);
    } else {
      selectExtension = SelectExtensionKt.getSelectExtension(fragment.categoryAdapter);
      // Clears the current selection and refreshes the list.
      selectExtension.deselect();
      fragment.categoryAdapter.notifyDataSetChanged();
    }

    selectExtension = SelectExtensionKt.getSelectExtension(fragment.categoryAdapter);
    // Both branches end here, so the original listener is always put back on normal completion.
    selectExtension.setSelectionListener(oldListener);
    return Unit.INSTANCE;
  }
}
