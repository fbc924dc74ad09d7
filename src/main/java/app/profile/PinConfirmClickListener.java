package app.profile;

import android.view.View;
import android.widget.EditText;

import app.actions.ViewModelAction;
import app.actions.creator.ActionCreator;
import app.actions.factory.ActionFactory;

import kotlin.jvm.internal.Intrinsics;

import r0.j_2;
import r0.m0_2;

/**
 * Holds the PIN field, its dialog, and the fragment whose view model receives the action on a
 * match.
 */
public final class PinConfirmClickListener implements View.OnClickListener {
   public final EditText pinField;
   public final j_2 dialog;
   public final ProfileFragment fragment;

   public PinConfirmClickListener(EditText pinField, j_2 dialog, ProfileFragment fragment) {
      this.pinField = pinField;
      this.dialog = dialog;
      this.fragment = fragment;
   }

   // Opens the debug screen when the entered PIN matches, otherwise shows an error.
   @Override
   public final void onClick(View view) {
      m0_2 currentDialog = this.dialog;
      ProfileFragment currentFragment = this.fragment;
      EditText field = this.pinField;
      // Compares the whole field text exactly with no trimming, so surrounding spaces make the
      // match fail.
      if (Intrinsics.areEqual(field.getText().toString(), "<debug-pin>")) {
         // The dialog closes before the action is dispatched. On a mismatch the dialog stays open
         // and the error shows on the field.
         currentDialog.dismiss();
         ((ViewModelAction)currentFragment.viewModelAction.getValue()).dispatch(ActionFactory.create(new ActionCreator(7)));
      } else {
         field.setError("Pin is incorrect");
      }
   }
}
