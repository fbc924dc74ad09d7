/*
 * Builds a menu popup lazily and shows it at a position relative to an anchor view. getPopup picks
 * one of two popup types by the screen's smallest dimension and copies the helper's settings into
 * it once. showAt requests that popup and positions it. dismiss drops the popup so the next
 * request builds a fresh one.
 */
package app.menu;

import a2.h1_2;
import a2.q0_2;

import ai.garrolia.app.R;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public class MenuPopupHelper {
  public boolean forceShowIcon;

  public int gravity;

  public final Context context;

  /**
   * Built with this helper in the constructor and handed to every popup the helper creates.
   */
  public final y_2 layoutListener;

  public final o_2 menu;

  public final boolean overflowOnly;

  public final int popupStyleAttr;

  public final int popupStyleRes;

  public x_2 popup;

  public MenuCallback callback;

  public PopupWindow.OnDismissListener dismissListener;

  public View anchorView;

  public final x_2 getPopup() {
    // Settings are copied into the popup only here, so changing gravity, forceShowIcon, callback
    // or anchorView afterwards does not reach the existing popup until dismiss clears it.
    if (popup == null) {
      Context context = this.context;
      Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
      Point point = new Point();
      // After z_2.a receives the display and point, the smaller of point.x and point.y is compared
      // with the resource's pixel size. For example, a 1080 by 2340 point gives 1080; if that is
      // at least the threshold, an i_2 is built, otherwise an h0_2.
      z_2.a(defaultDisplay, point);
      if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
        x_2 cascadingPopup = new i_2(this.context, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overflowOnly);
        this.popup = cascadingPopup;
      } else {
        x_2 simplePopup = new h0_2(this.popupStyleAttr, this.popupStyleRes, this.context, this.anchorView, this.menu, this.overflowOnly);
        this.popup = simplePopup;
      }
      x_2 popup = this.popup;
      popup.l(this.menu);
      popup.r(this.layoutListener);
      popup.n(this.anchorView);
      popup.c(this.callback);
      popup.o(this.forceShowIcon);
      popup.p(this.gravity);
    }
    return this.popup;
  }

  public void dismiss() {
    // Cleared before the listener runs, so a listener that calls isShowing sees no popup, and one
    // that calls getPopup gets a newly built one.
    this.popup = null;
    PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
    if (onDismissListener != null) {
      onDismissListener.onDismiss();
    }
  }

  public final boolean isShowing() {
    g0_2 popup = this.popup;
    // False when no popup has been built since construction or the last dismiss; otherwise the
    // popup's own b decides.
    return popup != null && popup.b();
  }

  public final void showAt(int x, int y, boolean withOffset, boolean popupFlag) {
    // Builds the popup if needed and passes popupFlag to it before any positioning.
    x_2 popup = this.getPopup();
    popup.s(popupFlag);
    if (withOffset) {
      int currentGravity = this.gravity;
      WeakHashMap viewMap = h1_2.a;
      // The value q0_2.d returns for the anchor serves as the layout direction, so START and END
      // resolve to LEFT or RIGHT before the test below.
      int absoluteGravity = Gravity.getAbsoluteGravity(currentGravity, q0_2.d(this.anchorView));
      // Right-aligned popups are shifted by the anchor's width.
      if ((absoluteGravity & 7) == 5) {
        // For x 500 and a 200-pixel-wide anchor, x becomes 300 before it is passed on.
        x -= this.anchorView.getWidth();
      }
      popup.q(x);
      popup.t(y);
      // A 48 dp square centred on the adjusted point: at density 2.0 size is 96 px and halfSize
      // 48, so x 300 and y 100 give the rect from (252, 52) to (348, 148).
      float size = 48.0f * this.context.getResources().getDisplayMetrics().density;
      int halfSize = (int) (size / 2.0f);
      Rect rect = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
      popup.a = rect;
    }
    // Without withOffset, no coordinates or rect are passed and d runs directly.
    popup.d();
  }

  /**
   * Only stores its arguments; no popup exists until getPopup or showAt is called.
   */
  public MenuPopupHelper(int popupStyleAttr, int popupStyleRes, Context context, View anchorView, o_2 menu, boolean overflowOnly) {
    super();
    // Gravity.START
    int defaultGravity = 8388611;
    this.gravity = defaultGravity;
    y_2 layoutListener = new y_2(this);
    this.layoutListener = layoutListener;
    this.context = context;
    this.menu = menu;
    this.anchorView = anchorView;
    this.overflowOnly = overflowOnly;
    this.popupStyleAttr = popupStyleAttr;
    this.popupStyleRes = popupStyleRes;
  }
}
