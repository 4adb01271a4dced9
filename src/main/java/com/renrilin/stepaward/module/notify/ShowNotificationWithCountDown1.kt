package com.renrilin.stepaward.module.notify

import android.os.Build
import unnamed.Logger
import unnamed.StringDecryptor.decrypt

object ShowNotificationWithCountDown1 : (Int) -> Unit {

    override fun invoke(pushTime: Int) {
        doWork(pushTime)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    private fun doWork(pushTime: Int) {
        Logger.log(decrypt(""), decrypt("") + pushTime + decrypt(""))
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

}
