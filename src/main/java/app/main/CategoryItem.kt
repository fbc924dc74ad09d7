/*
 * A FastAdapter item for one category. Its stable identifier comes from the category name, and its
 * look reflects the selection state.
 */
package app.main

import ai.garrolia.app.R
import ai.garrolia.app.databinding.ItemCategoryBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.models.support.Category
import coil.load
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/**
 * A category of the main screen's list (its icon and name); selecting it generates in that
 * category (PhotoStackListener.onSelectionChanged). Identified by the category name, so a
 * reloaded list keeps its selection.
 */
class CategoryItem(@JvmField val category: Category) : AbstractBindingItem<ItemCategoryBinding>() {

    init {
        // Equal names give equal identifiers, so two categories with the same name would be
        // treated as one item.
        identifier = category.name.hashCode().toLong()
    }

    /**
     * The layout id doubles as the view type, so every category item shares one view pool.
     */
    override val type: Int
        get() = R.layout.item_category

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemCategoryBinding =
        ItemCategoryBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemCategoryBinding, payloads: List<Any>) {
        // The base binding runs first, then the fields are set on every bind, including rebinds
        // caused by a selection change.
        super.bindView(binding, payloads)
        binding.name.text = category.name
        binding.icon.load(category.icon)
        binding.root.isSelected = isSelected
        // Unselected items are dimmed to 60% opacity, and the selected item is fully opaque.
        binding.root.alpha = if (isSelected) 1f else 0.6f
    }
}
