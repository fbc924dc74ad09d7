/*
 * Declares presenter operations on a menu: expand or collapse a q_2 item, flag action items,
 * initialize against a context and an o_2, react to closing or a submenu, accept a MenuCallback
 * and refresh the view.
 */
package app.menu;

import android.content.Context;

public interface MenuPresenter {
    boolean collapseItemActionView(q_2 item);

    boolean expandItemActionView(q_2 item);

    boolean flagActionItems();

    void initForMenu(Context context, o_2 menuBuilder);

    void onCloseMenu(o_2 menuBuilder, boolean allMenusAreClosing);

    boolean onSubMenuSelected(i0_2 subMenuBuilder);

    void setCallback(MenuCallback callback);

    void updateMenuView();
}
