/*
 * Builds one of three dialog fragments from a UI action, chosen by kind, and returns it from
 * invoke so the factory can serve as a lazy Kotlin Function0. Kind 0 casts the input to ShowError,
 * kind 1 to OpenPreview and any other value to ShowIdentityError, so a kind that does not match
 * the input's type throws ClassCastException. Each branch passes its data to the new fragment as
 * an arguments Bundle built from key/value Pairs.
 */
package app.main;

import ai.garrolia.app.data.models.ErrorMessage;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.error.ErrorDialog;
import app.error.ErrorFragment;
import app.models.support.IdentityImage;
import app.photopreview.PhotoPreviewDialogFragment;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogFactory extends Lambda implements Function0 {
  public final int kind;
  public final UiAction input;

  public DialogFactory(UiAction input, int kind) {
    // Arity 0: invoke takes no arguments.
    super(0);
    this.kind = kind;
    this.input = input;
  }

  public final Fragment createDialog() {
    switch (kind) {
      case 0:
        {
          ShowError showError = (ShowError) input;
          String message = showError.message;
          ErrorFragment.Companion.getClass();
          // Kotlin's parameter check throws NullPointerException on a null message, before any
          // fragment is created.
          Intrinsics.checkNotNullParameter(message, "message");

          // This branch always asks the error screen for a retry option.
          boolean withRetry = true;
          ErrorFragment errorFragment = new ErrorFragment();
          Pair[] entries = new Pair[3];
          entries[0] = new Pair("withRetry", withRetry);
          entries[1] = new Pair("message", message);
          entries[2] = new Pair("title", showError.title);
          errorFragment.setArguments(BundleKt.bundleOf(entries));

          return errorFragment;
        }
      case 1:
        {
          IdentityImage identityImage = ((OpenPreview) input).identityImage;
          PhotoPreviewDialogFragment.Companion.getClass();
          Intrinsics.checkNotNullParameter(identityImage, "photoIdentity");

          PhotoPreviewDialogFragment photoPreviewDialog = new PhotoPreviewDialogFragment();
          photoPreviewDialog.setArguments(
              BundleKt.bundleOf(new Pair("photoIdentity", identityImage)));

          return photoPreviewDialog;
        }
      default:
        {
          // Every kind other than 0 and 1, including negative values, lands here.
          ErrorMessage errorMessage = ((ShowIdentityError) input).errorMessage;
          ErrorDialog.Companion.getClass();
          Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");

          ErrorDialog dialog = new ErrorDialog();
          dialog.setArguments(BundleKt.bundleOf(new Pair("errType", errorMessage)));
          return dialog;
        }
    }
  }

  @Override
  public final Object invoke() {
    return createDialog();
  }
}
