/*
 * Two-method callback on an o_2 value; MenuPopupHelper keeps one and passes it to each popup it
 * builds, and MenuPresenter accepts one through setCallback.
 */
package app.menu;

public interface MenuCallback {
    void onCloseMenu(o_2 menuBuilder, boolean allMenusAreClosing);

    boolean onOpenSubMenu(o_2 menuBuilder);
}
