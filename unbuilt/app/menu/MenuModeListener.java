/*
 * Single-method listener that receives an o_2 value.
 */
package app.menu;

public interface MenuModeListener {
    void onMenuModeChanged(o_2 menu);
}
