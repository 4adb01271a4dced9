/*
 * Chooses, when invoked, whether to pass a push time to AlarmScheduler, based on a session config
 * flag and whether the app is in the foreground. Every branch sends one report carrying pushTime.
 * Only when the flag is set and the app is foreground does it skip scheduling, log, and clear the
 * flag instead. In the other two branches, isAlive, pushTime and onFinish go to the scheduler, so
 * onFinish runs only if the scheduler calls it.
 */
package com.renrilin.stepaward.module.notify

import com.blankj.utilcode.util.AppUtils
import unnamed.AlarmScheduler
import unnamed.AppSession
import unnamed.Logger
import unnamed.Reporter
import unnamed.StringDecryptor.decrypt

class ShowNotificationWithCountDown2(
    private val pushTime: String,
    private val isAlive: Boolean,
    private val onFinish: () -> Unit
) : () -> Unit {

    override fun invoke() {
        doWork()
    }

    private fun doWork() {
        if (AppSession.getInstance().config.flag) {
            if (AppUtils.isAppForeground()) {
                Logger.log(decrypt(""), decrypt(""))
                // Clearing the flag sends the next invoke into the outer else branch, so that call
                // reports and schedules even if the app is still in the foreground.
                AppSession.getInstance().config.updateFlag(false)
                Reporter.report(decrypt(""), decrypt(""), pushTime, decrypt(""), decrypt(""), decrypt(""), decrypt(""))
            } else {
                Reporter.report(
                    decrypt(""),
                    decrypt(""),
                    pushTime,
                    decrypt(""),
                    decrypt(""),
                    decrypt(""),
                    decrypt("")
                )
                AlarmScheduler.instance.schedule(isAlive, pushTime, onFinish)
            }
        } else {
            Reporter.report(
                decrypt(""),
                decrypt(""),
                pushTime,
                decrypt(""),
                decrypt(""),
                decrypt(""),
                decrypt("")
            )
            AlarmScheduler.instance.schedule(isAlive, pushTime, onFinish)
        }
    }

}
