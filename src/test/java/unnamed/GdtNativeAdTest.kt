/*
 * Drives GdtNativeAd through the GDT native-ad classes. A test queues ads with
 * NativeUnifiedAD.serve and calls load. It then checks the loader's fields, the events its
 * AdListener received, and what the loader passed on to the ad. Each request takes queued ads in
 * order, an empty position id fails with error 4001, and the request's bidding token is copied
 * onto every ad it hands out.
 */
package unnamed

import android.app.Activity
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean.PositionConfigItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GdtNativeAdTest {

    /**
     * Listener calls recorded as plain strings, in the order they arrive.
     */
    private val events = mutableListOf<String>()
    private val listener = object : AdListener {
        override fun onAdLoaded() { events.add("loaded") }
        override fun onAdFailed(message: String) { events.add("failed $message") }
        override fun onAdShowed() { events.add("showed") }
    }

    /**
     * Position id, video mode and bidding token go into the position config the loader reads; the
     * other arguments stay fixed.
     */
    private fun loader(positionId: String = "pos-1", videoMode: Int = 0, token: String? = null) = GdtNativeAd(
        RuntimeEnvironment.getApplication(), SceneAdRequest(), PositionConfigItem(positionId, videoMode, token),
        listener, AdSourceWrapper("GDT"), ""
    )

    /**
     * An ad with eCPM 120, level A and one extra entry, queued for the next load.
     */
    private fun servedAd() = NativeUnifiedADData(120, "A", mapOf<String, Any>("k" to "v")).also { NativeUnifiedAD.serve(it) }

    @Test
    fun loadRecordsTheServedAdAndTellsTheListener() {
        val ad = servedAd()
        val loader = loader()
        loader.load()
        assertTrue(loader.adLoaded)
        assertSame(ad, loader.nativeAd)
        assertSame(ad, loader.nativeAdWrapper.data)
        // The served ad's eCPM becomes the loader's win price.
        assertEquals(120, loader.winPrice)
        assertEquals("A", loader.ecpmLevel)
        assertEquals(mapOf("k" to "v"), loader.extraInfo)
        assertEquals(listOf("loaded"), events)
        // Still null, because the loader was built without a token and the request copies its null
        // onto the ad.
        assertNull(ad.token)
    }

    @Test
    fun videoModeChoosesTheVideoOptionAndTheTokenGoesWithTheRequest() {
        val modes = (0..2).map { mode ->
            servedAd()
            // Each load takes one queued ad, so every loader gets the ad queued just before it.
            loader(videoMode = mode, token = "bid-$mode").apply { load() }
        }
        assertNull(modes[0].nativeAdWrapper.videoOption)
        assertTrue(modes[1].nativeAdWrapper.videoOption.autoPlayMuted && modes[1].nativeAdWrapper.videoOption.detailPageMuted)
        // Mode 0 sets no video option, mode 1 mutes both autoplay and the detail page, and mode 2
        // mutes neither.
        assertFalse(modes[2].nativeAdWrapper.videoOption.autoPlayMuted || modes[2].nativeAdWrapper.videoOption.detailPageMuted)
        assertEquals(listOf("bid-0", "bid-1", "bid-2"), modes.map { it.nativeAd.token })
    }

    @Test
    fun noAdServedIsNoFillAndAnErrorIsAFailure() {
        val empty = loader()
        empty.load()
        // With nothing queued the request answers with an empty list. The loader marks that as no
        // fill and tells the listener nothing.
        assertTrue(empty.noFill)
        assertFalse(empty.adLoaded)
        assertTrue(events.isEmpty())

        val failing = loader(positionId = "")
        failing.load()
        assertEquals(3, failing.loadState)
        assertFalse(failing.adLoaded)
        // The failure message is the error code followed directly by its text.
        assertEquals(listOf("failed 4001empty position id"), events)
        assertTrue(ShadowLog.getLogsForTag(failing.logTag).any { it.msg == "4001empty position id" })
    }

    @Test
    fun showTellsTheListenerWhenTheAdIsShown() {
        val ad = servedAd()
        val loader = loader()
        loader.load()
        // Showing alone sends no event; showed arrives only when the ad reports its exposure.
        loader.show(Robolectric.buildActivity(Activity::class.java).get())
        assertEquals(listOf("loaded"), events)
        ad.expose()
        assertEquals(listOf("loaded", "showed"), events)
    }

    @Test
    fun winLossResumeAndDestroyReachTheAd() {
        val ad = servedAd()
        val loader = loader()
        loader.load()
        assertTrue(loader.isValid && loader.isPreloadable)
        loader.sendWin()
        loader.notifyLoss("csj", 150)
        loader.resume()
        loader.destroy()
        assertEquals(120, ad.winPrice)
        // The loss report is price, reason and network id: 150, then the reason 1 the loader
        // sends, then csj.
        assertEquals("150,1,csj", ad.lossReport)
        assertEquals(1, ad.resumeCount)
        assertTrue(ad.destroyed)
        // destroy also clears the loader's loaded flag.
        assertFalse(loader.adLoaded)
    }

    @Test(expected = NoSuchFieldException::class)
    fun extraInfoJsonStopsAtTheHiddenFieldName() {
        servedAd()
        val loader = loader()
        loader.load()
        loader.extraInfoJson
    }
}
