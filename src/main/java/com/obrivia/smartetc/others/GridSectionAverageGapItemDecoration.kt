package com.obrivia.smartetc.others

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of sections (all values in dp). A section header is an item spanning the
 * whole row and gets no gap. In each section the items are [gapHorizontalDp] apart sideways and
 * [gapVerticalDp] apart between rows, [sectionEdgeHPaddingDp] from the left and right edges and
 * [sectionEdgeVPaddingDp] above the first row and below the last; every column ends up as wide.
 */
class GridSectionAverageGapItemDecoration(
    private val gapHorizontalDp: Float,
    private val gapVerticalDp: Float,
    private val sectionEdgeHPaddingDp: Float,
    private val sectionEdgeVPaddingDp: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only grids are handled. Any other layout manager leaves every offset at zero.
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        // A view being removed may have no adapter position. It keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = manager.spanCount
        val lookup = manager.spanSizeLookup
        fun isHeader(p: Int) = lookup.getSpanSize(p) == spanCount
        if (isHeader(position)) return

        val density = parent.resources.displayMetrics.density
        val gapH = gapHorizontalDp * density
        val edgeH = sectionEdgeHPaddingDp * density
        // Each column's left and right offsets add up to the same width.
        val eachWidth = (2 * edgeH + (spanCount - 1) * gapH) / spanCount
        val column = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        // With edgeH 16, gapH 8 and 3 columns, eachWidth is 16 and columns get left/right 16/0,
        // 8/8 and 0/16. Neighbours then sum to 8 and both edges are 16.
        val left = edgeH + column * (gapH - eachWidth)
        outRect.left = left.toInt()
        outRect.right = (eachWidth - left).toInt()

        var first = position
        // The loop walks back to the first item after the section's header, or to position 0.
        while (first > 0 && !isHeader(first - 1)) first--
        var last = position
        val count = state.itemCount
        while (last < count - 1 && !isHeader(last + 1)) last++
        val row = (position - first) / spanCount
        val edgeV = (sectionEdgeVPaddingDp * density).toInt()
        outRect.top = if (row == 0) edgeV else (gapVerticalDp * density).toInt()
        // A section with a single row gets edgeV both above and below.
        outRect.bottom = if (row == (last - first) / spanCount) edgeV else 0
    }
}
