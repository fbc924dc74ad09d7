/*
 * Wraps one of two gallery click actions as a no-argument Kotlin function so it can be handed to a
 * debounced click listener; GalleryFragment builds one with kind 0 for its close button and one
 * with kind 1 for its share button.
 */
package app.gallery2;

import app.export.ExportSourceChooserDialogFragment;

import com.github.terrakok.cicerone.Router;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves two click actions: kind 0 closes the viewer through the router, any other kind
 * shows the export source chooser.
 */
public final class GalleryActionLambda extends Lambda implements Function0 {
  public final GalleryFragment fragment;

  public final int kind;

  /**
   * Both branches run performAction and return Unit, so the kind only matters inside
   * performAction.
   */
  @Override
  public final Object invoke() {
    Object unit = Unit.INSTANCE;
    switch (kind) {
      case 0:
        performAction();
        return unit;
      default:
        performAction();
        return unit;
    }
  }

  /**
   * Kind 0 resolves the fragment's lazy router on first use and exits; every other kind shows a
   * new chooser in the fragment's child fragment manager, tagged with its class name.
   */
  public final void performAction() {
    switch (kind) {
      case 0:
        ((Router) fragment.router.getValue()).exit();
        return;
      default:
        new ExportSourceChooserDialogFragment().show(fragment.getChildFragmentManager(), "ExportSourceChooserDialogFragment");
        return;
    }
  }

  public GalleryActionLambda(GalleryFragment fragment, int kind) {
    super(0);
    this.kind = kind;
    this.fragment = fragment;
  }
}
