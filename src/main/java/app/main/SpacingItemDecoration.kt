/*
 * Item decoration that gives each item an offset on its four sides. The main axis gets leading and
 * trailing padding plus spacing between items. The cross axis always gets the fixed side padding.
 */
package app.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing around the items of a list: left/top/right/bottom on each item (the leading side of the
 * first and the trailing side of the last only when includeFirst/includeLast), plus spacing
 * between items, along the list's axis (vertical or horizontal).
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
    var spacing = 0
    var includeFirst = true
    var includeLast = true
    var vertical = true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as items being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val first = position == 0
        val last = position == state.itemCount - 1
        val leading = if (first && !includeFirst) 0 else if (vertical) top else left
        // For example, with vertical, bottom 8 and spacing 4, an inner item's trailing offset is
        // 12. The last item gets 8, or 0 if includeLast is false.
        val trailing = (if (last && !includeLast) 0 else if (vertical) bottom else right) + (if (last) 0 else spacing)
        if (vertical) outRect.set(left, leading, right, trailing) else outRect.set(leading, top, trailing, bottom)
    }
}
