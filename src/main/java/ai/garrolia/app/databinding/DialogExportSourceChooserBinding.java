/*
 * Inflates the export chooser layout and pairs its root LinearLayout with the save and share
 * buttons. The caller gets one object that carries the inflated tree and both buttons, ready to
 * show and wire.
 */
package ai.garrolia.app.databinding;

import ai.garrolia.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of layout/dialog_export_source_chooser. */
public final class DialogExportSourceChooserBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button save;
    public final Button share;

    public DialogExportSourceChooserBinding(LinearLayout root, Button save, Button share) {
        this.root = root;
        this.save = save;
        this.share = share;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * LayoutInflater returns the parent rather than the inflated root when attachToParent is true,
     * so the LinearLayout cast below expects false.
     */
    public static DialogExportSourceChooserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_export_source_chooser, parent, attachToParent);
        // findViewById returns null for an id not in the inflated tree, and the constructor stores
        // that null unchecked.
        return new DialogExportSourceChooserBinding((LinearLayout) view, view.findViewById(R.id.save), view.findViewById(R.id.share));
    }
}
