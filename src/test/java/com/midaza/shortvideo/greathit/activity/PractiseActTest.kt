/*
 * Opens PractiseAct with two songs and a start position passed as intent extras, then drives its
 * disc, next, learned and back buttons. It reads the binding, the isPlaying flag, the disc
 * drawable's resource id, the learned button's colour and toasts. Playback runs on
 * ShadowMediaPlayer, whose prepare and completion events fire only as idle() advances the paused
 * main looper. Learned state lives in SPUtils storage, which is cleared first so one test's
 * learned songs never reach the next.
 */
package com.midaza.shortvideo.greathit.activity

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import com.blankj.utilcode.util.SPUtils
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PractiseActTest {

    private val songs = arrayListOf(
        VideoBean(1, "First", "la la la", "https://example.com/1.mp3"),
        VideoBean(2, "Second", "na na na", "https://example.com/2.mp3")
    )

    @Before
    fun registerMedia() {
        // blankj's store outlives a test's application: start each test empty.
        SPUtils.getInstance().clear()
        songs.forEach {
            // MediaInfo(3000, 100) makes each song last 3000 ms and finish preparing 100 ms after
            // it is started. A URL that is not registered here has no media info for the shadow
            // player.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.sourceUrl), ShadowMediaPlayer.MediaInfo(3000, 100))
        }
    }

    private fun start(position: Int): ActivityController<PractiseAct> {
        val intent = Intent(RuntimeEnvironment.getApplication(), PractiseAct::class.java)
            .putExtra("bean", songs)
            .putExtra("position", position)
        // setup() runs create, start and resume, so the screen is live when the test taps it.
        return Robolectric.buildActivity(PractiseAct::class.java, intent).setup()
    }

    /**
     * The resource the disc image was loaded from, which tells img_cd_play apart from
     * img_cd_pause.
     */
    private fun PractiseAct.discImage() = shadowOf(binding.ivCd.drawable).createdFromResId

    private fun PractiseAct.learnedColor() = (binding.btnLearned.background as GradientDrawable).color!!.defaultColor

    /**
     * Moves the main looper's clock forward by ms and runs every task due in that span, including
     * the media player's scheduled events.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun showsTheSongAtThePosition() {
        val activity = start(1).get()
        assertEquals("Second", activity.binding.tvTitle.text.toString())
        assertEquals("na na na", activity.binding.tvLyrics.text.toString())
        assertTrue(activity.binding.tvLyrics.movementMethod is ScrollingMovementMethod)
        assertEquals("已学会", activity.binding.btnLearned.text.toString())
        // The colour of an unlearned song; a learned one shows 0xFFE7D8FF instead.
        assertEquals(0xFFB284FC.toInt(), activity.learnedColor())
    }

    @Test
    fun discPlaysUntilTheSongEndsAndTogglesOff() {
        val activity = start(0).get()
        activity.binding.ivCd.performClick()
        assertTrue(activity.isPlaying)
        assertEquals(R.mipmap.img_cd_play, activity.discImage())
        // Prepared after 100 ms, the 3 s song ends by itself: icon and flag reset.
        idle(3200)
        assertFalse(activity.isPlaying)
        assertEquals(R.mipmap.img_cd_pause, activity.discImage())

        // Tap to play, then 500 ms later tap to stop. Preparation ends at 100 ms, so the stop
        // comes 400 ms into the 3000 ms song.
        activity.binding.ivCd.performClick()
        idle(500)
        activity.binding.ivCd.performClick()
        assertFalse(activity.isPlaying)
        assertEquals(R.mipmap.img_cd_pause, activity.discImage())
        // Stopped, the song never completes: a later tap starts it again instead of stopping it.
        idle(5000)
        activity.binding.ivCd.performClick()
        assertTrue(activity.isPlaying)
    }

    @Test
    fun aSongThatCannotBePlayedIsLoggedNotThrown() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PractiseAct::class.java)
            .putExtra("bean", arrayListOf(VideoBean(3, "Lost", "", "https://example.com/missing.mp3")))
        val activity = Robolectric.buildActivity(PractiseAct::class.java, intent).setup().get()
        // This song's URL got no media info in registerMedia, so it cannot play. The test expects
        // one MusicPlayer log line naming the file and no exception from setup or the tap.
        activity.binding.ivCd.performClick()
        assertTrue(ShadowLog.getLogsForTag("MusicPlayer").single().msg.contains("missing.mp3"))
    }

    @Test
    fun nextMovesOnUntilTheLastSong() {
        val activity = start(0).get()
        activity.binding.ivCd.performClick()
        // Next while playing moves to position 1, stops playback and resets the disc icon, without
        // a toast.
        activity.binding.btnNext.performClick()
        assertEquals("Second", activity.binding.tvTitle.text.toString())
        assertEquals("na na na", activity.binding.tvLyrics.text.toString())
        assertFalse(activity.isPlaying)
        assertEquals(R.mipmap.img_cd_pause, activity.discImage())
        assertNull(ShadowToast.getTextOfLatestToast())

        // Already at the last song, so the title stays and a toast says the maximum number of
        // exercises is reached.
        activity.binding.btnNext.performClick()
        assertEquals("Second", activity.binding.tvTitle.text.toString())
        assertEquals("当前已是最大练习题数", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun learnedIsStoredAndCountedOnce() {
        val first = start(0).get()
        first.binding.btnLearned.performClick()
        assertTrue(first.isFinishing)
        // Marking a song learned closes the screen and adds one to the counter under this key.
        assertEquals(1, SPUtils.getInstance().getInt("key_greathit_practise_answer_num"))

        // A new screen at the same position reads the stored state. The button reads as completed,
        // its colour changes, and a second tap only toasts, without closing or counting again.
        val again = start(0).get()
        assertEquals("已完成", again.binding.btnLearned.text.toString())
        assertEquals(0xFFE7D8FF.toInt(), again.learnedColor())
        again.binding.btnLearned.performClick()
        assertEquals("您已学会该歌曲", ShadowToast.getTextOfLatestToast())
        assertFalse(again.isFinishing)
        assertEquals(1, SPUtils.getInstance().getInt("key_greathit_practise_answer_num"))
        // Position 1 was never marked, which shows the learned state is kept per song.
        assertEquals("已学会", start(1).get().binding.btnLearned.text.toString())
    }

    @Test
    fun backClosesTheScreenAndLeavingStopsPlayback() {
        val controller = start(0)
        val activity = controller.get()
        activity.binding.ivCd.performClick()
        activity.binding.btnBack.performClick()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        // Released with the screen, the song never reaches its end.
        idle(5000)
        assertTrue(activity.isPlaying)
    }
}
