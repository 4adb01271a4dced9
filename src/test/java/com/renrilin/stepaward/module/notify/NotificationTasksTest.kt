/*
 * Exercises the notify tasks: a countdown, counters, tasks that only log, and set-time tasks that
 * just call onFinish. The countdown reports its push time, then either clears AppSession's config
 * flag when a screen is in the foreground or waits for an alarm that runs onFinish when due. The
 * counters each set one of two stored booleans. Reports are read as log lines under the Reporter
 * tag. Each test starts with Utils bound to this test's application, the flag set and the log
 * cleared.
 */
package com.renrilin.stepaward.module.notify

import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.midaza.shortvideo.greathit.activity.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.AppSession
import unnamed.KeyBuilder
import unnamed.Keys
import unnamed.SpUtils
import unnamed.StringDecryptor.decrypt
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationTasksTest {

    private var finished = 0
    /**
     * Counts onFinish calls; the explicit Unit makes the lambda a () -> Unit.
     */
    private val onFinish = { finished++; Unit }

    @Before
    fun newSession() {
        // A new process: blankj's Utils follows this test's application, as at an app's start.
        Utils.init(RuntimeEnvironment.getApplication())
        AppSession.getInstance().config.updateFlag(true)
        ShadowLog.clear()
    }

    private fun reports() = ShadowLog.getLogsForTag("Reporter").map { it.msg }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A push due in a minute, in AlarmScheduler's form: milliseconds since the epoch. */
    private fun inAMinute() = (System.currentTimeMillis() + 60_000).toString()

    /**
     * Shared by two tests: one report naming the push time, nothing after 58 of the 60 seconds,
     * and exactly one onFinish once 61 seconds have passed.
     */
    private fun countdownSchedulesTheAlarm() {
        val pushTime = inAMinute()
        ShowNotificationWithCountDown2(pushTime, true, onFinish)()
        assertTrue(reports().single().contains(pushTime))
        idle(58)
        assertEquals(0, finished)
        idle(3)
        assertEquals(1, finished)
    }

    @Test
    fun countdownInTheForegroundWithTheFlagClearsItAndSetsNoAlarm() {
        // A set-up screen is resumed, so the app counts as being in the foreground during the
        // countdown.
        val screen = Robolectric.buildActivity(AboutActivity::class.java).setup()
        val pushTime = inAMinute()
        ShowNotificationWithCountDown2(pushTime, true, onFinish)()
        assertFalse(AppSession.getInstance().config.flag)
        assertTrue(reports().single().contains(pushTime))
        // Twice the wait passes with no onFinish, so no alarm was set.
        idle(120)
        assertEquals(0, finished)

        // The flag is gone: the next countdown waits for its alarm.
        ShadowLog.clear()
        countdownSchedulesTheAlarm()
        // blankj counts started screens across tests.
        screen.pause().stop()
    }

    @Test
    fun countdownInTheBackgroundKeepsTheFlagAndRunsOnFinishWhenDue() {
        // Started then stopped, so no screen is in the foreground when the countdown runs.
        Robolectric.buildActivity(AboutActivity::class.java).setup().pause().stop()
        countdownSchedulesTheAlarm()
        assertTrue(AppSession.getInstance().config.flag)
    }

    @Test
    fun pushCountersStoreThePrimaryOrSecondarySetting() {
        val primary = KeyBuilder.combine(decrypt(""), Keys.primary())
        val secondary = KeyBuilder.combine(decrypt(""), Keys.secondary())
        // Both keys are reset to false before each task, so the key that turns true shows which
        // one the task wrote. Each task also makes exactly one report.
        for ((task, key) in listOf(
            CheckNotificationType3 to primary, Count12Push1 to primary,
            CheckNotificationType4 to secondary, Count18Push11 to secondary
        )) {
            SpUtils.putBoolean(primary, false)
            SpUtils.putBoolean(secondary, false)
            ShadowLog.clear()
            task()
            assertEquals(key == primary, SpUtils.getBoolean(primary, false))
            assertEquals(key == secondary, SpUtils.getBoolean(secondary, false))
            assertEquals(1, reports().size)
        }
    }

    @Test
    fun logTasksLog() {
        CheckNotificationType2()
        ShowNotificationWithCountDown1(42)
        assertEquals(listOf("", "42"), ShadowLog.getLogsForTag("").map { it.msg })
    }

    @Test
    fun setTimeTasksRunOnFinishAndTheFirstTypeCheckDoesNothing() {
        SetNotificationTime1(onFinish)()
        SetNotificationTime2(onFinish)()
        SetNotificationTime3(onFinish)()
        assertEquals(3, finished)
        CheckNotificationType1()
        assertEquals(3, finished)
        // Neither the set-time tasks nor the first type check write a report or a line under the
        // tag that logTasksLog reads.
        assertTrue(ShadowLog.getLogs().none { it.tag == "Reporter" || it.tag == "" })
    }
}
