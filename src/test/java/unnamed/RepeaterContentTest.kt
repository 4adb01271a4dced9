/*
 * Builds a RepeaterContent over a Square that records its own draws. It checks how the repeater
 * takes in the contents before it, draws shifted and fading copies, reports its path and bounds,
 * matches key paths and applies value callbacks. The LottieDrawable subclass counts invalidateSelf
 * calls, so the redraw request from each callback can be counted.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import com.airbnb.lottie.LottieDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepeaterContentTest {

    /** A caller's 10 x 10 square that records where and how opaque each copy is drawn. */
    private class Square : DrawingContent, PathContent {
        /**
         * One entry per draw: the x translation of the matrix it was given, and the alpha.
         */
        val drawn = mutableListOf<Pair<Float, Int>>()
        var contentsBefore: List<Content>? = null

        override fun getName() = "square"
        override fun setContents(contentsBefore: List<Content>, contentsAfter: List<Content>) {
            this.contentsBefore = contentsBefore
        }
        override fun draw(canvas: Canvas, parentMatrix: Matrix, parentAlpha: Int) {
            val values = FloatArray(9).also { parentMatrix.getValues(it) }
            drawn.add(values[Matrix.MTRANS_X] to parentAlpha)
        }
        override fun getBounds(outBounds: RectF, parentMatrix: Matrix, applyParents: Boolean) {
            outBounds.set(0f, 0f, 10f, 10f)
            parentMatrix.mapRect(outBounds)
        }
        override fun getPath() = Path().apply { addRect(0f, 0f, 10f, 10f, Path.Direction.CW) }
    }

    private var invalidations = 0
    /**
     * Counts invalidations instead of redrawing.
     */
    private val drawable = object : LottieDrawable() {
        override fun invalidateSelf() { invalidations++ }
    }
    private val square = Square()

    /** 3 copies, each 20 to the right of the one before, from full to half opacity. */
    private fun repeater(offset: Float = 0f): RepeaterContent {
        val shape = RepeaterShape(
            "Repeater 1", AnimatableFloatValue(3f), AnimatableFloatValue(offset),
            AnimatableTransform(PointF(20f, 0f), 0f, 100f, 50f), false
        )
        val repeater = RepeaterContent(drawable, BaseLayer(), shape)
        val contents = mutableListOf<Content>(square, repeater)
        // The iterator starts past the end. Absorbing pulls the square in front of the repeater
        // into it, leaving only the repeater in the list.
        repeater.absorbContent(contents.listIterator(contents.size))
        assertEquals(listOf<Content>(repeater), contents)
        return repeater
    }

    private fun RepeaterContent.drawnCopies(): List<Pair<Float, Int>> {
        square.drawn.clear()
        draw(Canvas(), Matrix(), 255)
        return square.drawn
    }

    @Test
    fun absorbsTheContentsBeforeItOnce() {
        val repeater = repeater()
        assertEquals("Repeater", repeater.contents.name)
        val other = Square()
        val later = mutableListOf<Content>(other, repeater)
        // A second absorb leaves the new square in the list, because the contents are taken in
        // only once.
        repeater.absorbContent(later.listIterator(later.size))
        assertEquals(listOf(other, repeater), later)

        // The repeater passes setContents on to the content it absorbed, which the square records.
        repeater.setContents(listOf(other), emptyList())
        assertEquals(listOf<Content>(other), square.contentsBefore)
    }

    @Test
    fun drawsEachCopyMovedAndFadingFromStartToEndOpacity() {
        // Last copy first: copy i moved by 20 * i, its alpha 255 * (1 - i / 3 * 0.5), truncated.
        assertEquals(listOf(40f to 169, 20f to 212, 0f to 255), repeater().drawnCopies())
        // An offset of 1 moves every copy one step further, by 20, and leaves the alphas
        // unchanged.
        assertEquals(listOf(60f to 169, 40f to 212, 20f to 255), repeater(offset = 1f).drawnCopies())
    }

    @Test
    fun pathAndBoundsFollowTheCopies() {
        val repeater = repeater()
        val pathBounds = RectF().also { repeater.getPath().computeBounds(it, true) }
        // The path holds all three squares, at x 0, 20 and 40, so it spans 0 to 50.
        assertEquals(RectF(0f, 0f, 50f, 10f), pathBounds)
        val bounds = RectF()
        repeater.getBounds(bounds, Matrix().apply { setTranslate(5f, 0f) }, true)
        // Bounds are the single square mapped by the parent matrix, 0 to 10 moved by 5, without
        // the copies' shifts.
        assertEquals(RectF(5f, 0f, 15f, 10f), bounds)
    }

    @Test
    fun resolvesAKeyPathThatNamesIt() {
        val repeater = repeater()
        val found = mutableListOf<KeyPath>()
        repeater.resolveKeyPath(KeyPath("Other"), 0, found, KeyPath())
        assertTrue(found.isEmpty())
        // At depth 1 the key path's second part names this repeater, so the repeater is found and
        // becomes the resolved element.
        repeater.resolveKeyPath(KeyPath("Layer", "Repeater 1"), 1, found, KeyPath("Layer"))
        assertSame(repeater, found.single().resolvedElement)
    }

    @Test
    fun valueCallbacksOverrideCopiesOffsetAndTransformAndInvalidate() {
        val repeater = repeater()
        repeater.addValueCallback(AnimationProperties.REPEATER_COPIES, ValueCallback { 2f })
        assertEquals(1, invalidations)
        // Only two copies now, and copy 1's alpha is 255 x (1 - 1/2 x 0.5) = 191.25, truncated to
        // 191.
        assertEquals(listOf(20f to 191, 0f to 255), repeater.drawnCopies())

        repeater.addValueCallback(AnimationProperties.REPEATER_OFFSET, ValueCallback { 2f })
        repeater.addValueCallback(AnimationProperties.TRANSFORM_POSITION, ValueCallback { PointF(5f, 0f) })
        repeater.addValueCallback(AnimationProperties.TRANSFORM_END_OPACITY, ValueCallback { 100f })
        assertEquals(4, invalidations)
        // Offset 2 with position (5, 0) puts copies 0 and 1 at 10 and 15, with the last copy drawn
        // first. An end opacity of 100 matches the start, so both alphas are 255. The three new
        // callbacks bring invalidations to four.
        assertEquals(listOf(15f to 255, 10f to 255), repeater.drawnCopies())
    }
}
