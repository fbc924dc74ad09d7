/*
 * Handles a PIN dialog's confirm button, using the field, dialog and fragment captured at
 * construction.
 */
package app.profile;

import android.view.View;
import android.widget.EditText;

import com.github.terrakok.cicerone.Router;
import app.actions.creator.ActionCreator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

public final class PinConfirmClickListener implements View.OnClickListener {
   public final EditText pinField;
   public final AlertDialog dialog;
   public final ProfileFragment fragment;

   public PinConfirmClickListener(EditText pinField, AlertDialog dialog, ProfileFragment fragment) {
      this.pinField = pinField;
      this.dialog = dialog;
      this.fragment = fragment;
   }

   // Opens the debug screen when the entered PIN matches, otherwise shows an error.
   @Override
   public final void onClick(View view) {
      AppCompatDialog currentDialog = this.dialog;
      ProfileFragment currentFragment = this.fragment;
      EditText field = this.pinField;
      // The whole field text must equal the fixed string exactly, with case and surrounding spaces
      // counting, so any extra character fails.
      if (Intrinsics.areEqual(field.getText().toString(), "<debug-pin>")) {
         // Dismisses the dialog first, so it does not stay over the screen pushed next.
         currentDialog.dismiss();
         ((Router)currentFragment.router.getValue()).navigateTo(FragmentScreen.Companion.invoke(null, true, new ActionCreator(7)));
      } else {
         // On a mismatch the dialog stays open for another try, and the field shows the error
         // instead.
         field.setError("Pin is incorrect");
      }
   }
}
