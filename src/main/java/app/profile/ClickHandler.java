package app.profile;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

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
      // The debug-PIN dialog's cancel button.
      case 0: {
         AppCompatDialog dialog = (AlertDialog)this.target;
         dialog.dismiss();
         return;
      }
      }
   }
}
