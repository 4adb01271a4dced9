/*
 * Lays out a vertical RecyclerView of three 100 x 50 views with SpaceItemDecoration attached, then
 * checks where each row's top lands. The expected tops therefore encode the space the decoration
 * adds around each row.
 */
package com.midaza.shortvideo.greathit

import android.content.res.Resources
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpaceItemDecorationTest {

    @Test
    fun everyItemGetsSpaceBelowAndTheFirstAboveToo() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(100, 50) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        list.addItemDecoration(SpaceItemDecoration())
        // Measuring and laying out at exactly 100 x 1000 applies the decoration's offsets. 1000
        // pixels hold all three rows, so children 0 to 2 are positions 0 to 2.
        list.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 1000)

        // 20 dp rounded to whole pixels. At a density of 1 this is 20, which gives tops of 20, 90
        // (20 + 50 + 20) and 160.
        val space = (20 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        assertEquals(listOf(space, 50 + 2 * space, 100 + 3 * space), (0 until 3).map { list.getChildAt(it).top })
    }
}
