/*
 * Routes clicks for several screens through one listener class. The constructor stores a target
 * and a kind number. onClick casts the target to the type that kind expects and runs that action.
 * If kind and target type do not match, the click fails with ClassCastException. Kinds 0 to 6 have
 * their own cases, and any other value takes the default branch.
 */
package app.profile;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.m_2;

import app.download.DownloadTask;
import app.gallery.GalleryItemSelector;
import app.items.SelectedItem;
import app.progress.ProgressFragment;

import kotlin.jvm.internal.Intrinsics;

import r0.j_2;
import r0.m0_2;

import t9.v_2;

// Shared click listener; clickKind selects which action runs on target.
public final class ClickHandler implements View.OnClickListener {
   public final int clickKind;
   public final Object target;

   public ClickHandler(Object target, int clickKind) {
      this.clickKind = clickKind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.clickKind) {
      case 0: {
         m0_2 dialog = (j_2)this.target;
         dialog.dismiss();
         return;
      }
      case 1: {
         GalleryItemSelector selector = (GalleryItemSelector)this.target;
         SelectedItem selected = selector.selected;
         // Does nothing when no item is selected. Otherwise the callback receives the item and its
         // position.
         if (selected != null) {
            Integer position = selector.selectedPosition();
            selector.onSelected.invoke(selected, position);
         }
         return;
      }
      case 2: {
         DownloadTask task = (DownloadTask)this.target;
         // Rejects a null target before cancelling.
         Intrinsics.checkNotNullParameter(task, "this$0");
         task.cancel();
         return;
      }
      case 3: {
         ProgressFragment fragment = (ProgressFragment)this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.refresh();
         return;
      }
      case 4: {
         m_2 picker = (m_2)this.target;
         picker.c0();
         throw null;
      }
      case 5: {
         t9.d_2 delegate = (t9.d_2)this.target;
         EditText editText = delegate.i;
         // Skipped entirely when no field is attached. The text is cleared only if its Editable is
         // non-null, but q still runs for any attached field.
         if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
               text.clear();
            }

            delegate.q();
         }

         return;
      }
      case 6:
         ((t9.k_2)this.target).u();
         return;
      default: {
         v_2 delegate = (v_2)this.target;
         TextView textView = delegate.f;
         if (textView != null) {
            // The caret position is read before the transformation changes, so it can be put back
            // afterwards.
            int selectionEnd = textView.getSelectionEnd();
            TextView current = delegate.f;
            // Masked text becomes visible. Anything else becomes masked, including a field that
            // has no transformation at all.
            if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
               delegate.f.setTransformationMethod(null);
            } else {
               delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // getSelectionEnd returns -1 when there is no selection, and in that case the caret is
            // not restored.
            if (selectionEnd >= 0) {
               delegate.f.setSelection(selectionEnd);
            }

            delegate.q();
         }

         return;
      }
      }
   }
}
