/*
 * Declares a getter and an initializer for a single q_2 item value.
 */
package app.menu;

public interface MenuItemView {
    q_2 getItemData();

    void initialize(q_2 itemData);
}
