/*
 * Abstract base that caches wrappers for v1.b_2 menu items. wrapMenuItem returns items of other
 * types unchanged and wraps each v1.b_2 item at most once, keeping the wrapper in a lazily created
 * map keyed by the original item. Subclasses implement the abstract hooks.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;

public abstract class MenuWrapper {
    public Object menuItemMap;
    public int[] itemIds;
    public Object context;

    public abstract void onClosed();

    public abstract void attachTo(k9.c_2 targetMenu);

    public abstract void onPrepare();

    public abstract void onRestore();

    public abstract void onSave();

    public final MenuItem wrapMenuItem(MenuItem item) {
        if (!(item instanceof v1.b_2)) {
            return item;
        }
        v1.b_2 supportItem = (v1.b_2) item;
        if (menuItemMap == null) {
            menuItemMap = new d1.l_2();
        }
        MenuItem wrapped = (MenuItem) ((d1.l_2) menuItemMap).get(supportItem);
        // After the first call, every later call for the same item returns the same wrapper
        // object; the wrapper is built with the stored context.
        if (wrapped == null) {
            wrapped = new w_2((Context) context, supportItem);
            ((d1.l_2) menuItemMap).put(supportItem, wrapped);
        }
        return wrapped;
    }

    public MenuWrapper(Context context) {
        this.context = context;
    }

    /**
     * Allocates a float array of twice size for menuItemMap and an int array of size for itemIds;
     * context is left null.
     */
    public MenuWrapper(int size) {
        this.menuItemMap = new float[size * 2];
        this.itemIds = new int[size];
    }

    public abstract void reset();
}
