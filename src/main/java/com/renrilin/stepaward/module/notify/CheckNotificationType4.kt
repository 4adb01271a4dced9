package com.renrilin.stepaward.module.notify

import android.os.Build
import unnamed.KeyBuilder.combine
import unnamed.Keys
import unnamed.Reporter
import unnamed.SettingsStore
import unnamed.StringDecryptor.decrypt

object CheckNotificationType4 : () -> Unit {

    override fun invoke() {
        doWork()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    private fun doWork() {
        SettingsStore.put(combine(decrypt(""), Keys.secondary()), true)
        Reporter.report(decrypt(""), decrypt(""), decrypt(""), decrypt(""), decrypt(""), decrypt(""), decrypt(""))
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

}
