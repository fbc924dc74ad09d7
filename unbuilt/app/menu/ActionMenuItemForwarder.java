/*
 * Reaches the popup behind an ActionMenuItemView and reports on it. b walks from the view's t
 * field to a MenuPopupHelper and asks it for its popup. c returns true only when the view's r is
 * set, r.b accepts the view's o, and the popup from b then returns true from its own b.
 */
package app.menu;

import androidx.appcompat.view.menu.ActionMenuItemView;

import x0.e2_2;

public final class ActionMenuItemForwarder extends e2_2 {
    public final ActionMenuItemView menuItemView;

    @Override
    public final g0_2 b() {
        x_2 popup = null;
        // A null t or a null helper leaves the result null; getPopup builds the popup on its first
        // request.
        if (menuItemView.t != null) {
            MenuPopupHelper menuPopupHelper = ((x0.i_2) menuItemView.t).a.A;
            if (menuPopupHelper != null) {
                popup = menuPopupHelper.getPopup();
            }
        }
        return popup;
    }

    @Override
    public final boolean c() {
        n_2 itemInvoker;
        ActionMenuItemView actionMenuItemView = menuItemView;
        boolean result = false;
        // Short-circuits: b() is reached, and a popup possibly built, only after r.b returns true.
        if ((itemInvoker = actionMenuItemView.r) != null && itemInvoker.b(actionMenuItemView.o)) {
            g0_2 popup = b();
            if (popup != null && popup.b()) {
                result = true;
            }
        }
        return result;
    }

    public ActionMenuItemForwarder(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        menuItemView = actionMenuItemView;
    }
}
