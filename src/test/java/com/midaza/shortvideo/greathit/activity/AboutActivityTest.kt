/*
 * Launches AboutActivity from the package's launcher intent under Robolectric and drives it by
 * clicks. It covers the version label, a hidden info line that repeated taps on the app name
 * reveal and that a tap copies to the clipboard, two rows that open web pages, and the back
 * button. The view, click and text helpers look views up by id on the launched activity.
 */
package com.midaza.shortvideo.greathit.activity

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import com.midaza.shortvideo.greathit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Starts the screen as the launcher does, from the manifest's launcher entry. */
    private fun launch(): AboutActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Fails if the manifest's launcher entry points at any other activity.
        assertEquals(AboutActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
    }

    /**
     * Gives null when the id is absent or is not a TextView; text() then throws through its !!.
     */
    private fun AboutActivity.view(id: Int): TextView? = findViewById<View>(id) as? TextView

    private fun AboutActivity.click(id: Int) = findViewById<View>(id)!!.performClick()

    private fun AboutActivity.text(id: Int) = view(id)!!.text.toString()

    /** blankj's ToastUtils shows its own view, so its text is read from there. */
    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun showsTheManifestVersion() {
        assertEquals("Version 1.0.0", launch().text(R.id.about_app_version))
    }

    @Test
    fun appNameTapsCountDownThenShowTheInfoLine() {
        val activity = launch()
        val toasts = mutableListOf<String?>()
        // Toasts are reset before each tap, so a tap that shows no toast records null.
        repeat(8) {
            ShadowToast.reset()
            activity.click(R.id.about_app_name)
            toasts.add(latestToast())
        }
        // Taps 1 to 4 are silent. Taps 5 to 8 count down 3, 2, 1, 0 taps left before the device
        // info shows.
        assertEquals(listOf(null, null, null, null) + (3 downTo 0).map { "还有${it}展示设备信息" }, toasts)
        val info = activity.view(R.id.app_info)!!
        assertEquals(View.GONE, info.visibility)

        activity.click(R.id.about_app_name)
        assertEquals(View.VISIBLE, info.visibility)
        // Channel, device model and SDK version joined in one line, ending with a space.
        val expected = "渠道：official===10001 活动渠道： 设备:${Build.MODEL} sdk版本:0.0.0-stand-in "
        assertEquals(expected, info.text.toString())
        // After the line is cleared by hand, the next tap fills it again, so every tap after the
        // ninth rewrites it.
        info.text = ""
        activity.click(R.id.about_app_name)
        assertEquals(expected, info.text.toString())
    }

    @Test
    fun tappingTheInfoLineCopiesItButNotWhenEmpty() {
        val activity = launch()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // Before it is revealed the line is empty, and tapping it puts nothing on the clipboard
        // and shows no toast.
        activity.click(R.id.app_info)
        assertFalse(clipboard!!.hasPrimaryClip())
        assertNull(ShadowToast.getLatestToast())

        // Nine taps: four silent, four countdown toasts, then the info line.
        repeat(9) { activity.click(R.id.about_app_name) }
        activity.click(R.id.app_info)
        assertEquals(activity.text(R.id.app_info), clipboard!!.primaryClip!!.getItemAt(0)!!.text.toString())
        assertEquals("复制成功", latestToast())
    }

    @Test
    fun policyRowsOpenTheirPages() {
        val activity = launch()
        activity.click(R.id.about_proto)
        // nextStartedActivity takes the oldest recorded start off the queue, so the later call
        // gets the privacy page's intent.
        val agreement = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, agreement.action)
        assertEquals(Uri.parse(activity.getString(R.string.user_agreement_url)), agreement.data)

        activity.click(R.id.about_privacy)
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_url)), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun backClosesTheScreen() {
        val activity = launch()
        activity.click(R.id.about_back)
        assertTrue(activity.isFinishing)
    }
}
