/*
 * View binding for the spinner body layout. inflate creates the layout without a parent, checks
 * that its RecyclerView child exists, and wraps the root and the list; a returns the root.
 */
package app.powerspinner;

import ai.garrolia.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import n3.a_2;

public final class PowerSpinnerBodyBinding implements a_2 {
  public final FrameLayout rootView;

  public final FrameLayout container;

  public final RecyclerView recyclerView;

  public PowerSpinnerBodyBinding(final FrameLayout rootView,
      final FrameLayout container, final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static PowerSpinnerBodyBinding inflate(final LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the root gets no layout params from a
    // parent.
    final View view = inflater.inflate(R.layout.powerspinner_layout_body, null, false);
    // The layout's root must be a FrameLayout, or this cast throws.
    final FrameLayout root = (FrameLayout) view;
    final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
    // A layout without the recyclerView id fails here with the resource name in the message,
    // rather than later with a bare null.
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(
          R.id.recyclerView)));
    }

    // The same FrameLayout fills both rootView and container.
    return new PowerSpinnerBodyBinding((FrameLayout) view, root, recyclerView);
  }
}
