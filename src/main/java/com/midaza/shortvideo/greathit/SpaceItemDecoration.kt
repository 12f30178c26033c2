/*
 * Adds vertical spacing to RecyclerView items: every item gets spacingPx below it, and the item at
 * layout position 0 also gets it above, so the list opens with the same gap that separates items.
 */
package com.midaza.shortvideo.greathit

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    var spacingPx: Int = dpToPx(20f) // 20dp 的间隔

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 设置底部间隔
        outRect.bottom = spacingPx

        // 设置顶部间隔
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = spacingPx
        }
    }

    /**
     * 将 dp 转换为 px
     */
    fun dpToPx(dp: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 1.3dp at density 3 gives
        // 3.9 + 0.5 = 4.4, so 4 px; the density comes from the system resources, not from the
        // view's context.
        return (dp * density + 0.5f).toInt()
    }
}
