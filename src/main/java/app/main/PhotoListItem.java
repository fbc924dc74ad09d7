/*
 * Shared base for the photo list's rows, each bound through a ViewBinding.
 */
package app.main;

import androidx.viewbinding.ViewBinding;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

public abstract class PhotoListItem extends AbstractBindingItem<ViewBinding> {
}
