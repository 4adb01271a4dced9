package com.renrilin.stepaward.module.notify

import android.os.Build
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
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    private fun doWork() {
        if (AppSession.getInstance().config.flag) {
            if (AppUtils.isAppForeground()) {
                Logger.log(decrypt(""), decrypt(""))
                AppSession.getInstance().config.updateFlag(false)
                Reporter.report(decrypt(""), decrypt(""), pushTime, decrypt(""), decrypt(""), decrypt(""), decrypt(""))
                kotlin.repeat(10) {}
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
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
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
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }
    }

}
