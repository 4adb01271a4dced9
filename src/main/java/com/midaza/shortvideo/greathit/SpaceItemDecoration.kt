/*
 * Adds vertical gaps between RecyclerView items: every item gets bottom spacing, and the item at
 * layout position 0 also gets the same top spacing.
 */
package com.midaza.shortvideo.greathit

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    var spacing = dpToPx(20f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 默认添加间距
        outRect.bottom = spacing

        // 如果是第一个 item，则添加顶部间距
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = spacing
        }
    }

    // 工具方法：dp 转 px
    fun dpToPx(dp: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 20dp at density 2.75
        // gives 55.5, stored as 55.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
