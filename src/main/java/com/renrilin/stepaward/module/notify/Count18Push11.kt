package com.renrilin.stepaward.module.notify

import android.os.Build
import unnamed.KeyBuilder.combine
import unnamed.Keys
import unnamed.Reporter
import unnamed.SettingsStore
import unnamed.StringDecryptor.decrypt

object Count18Push11 : () -> Unit {

    override fun invoke() {
        doWork()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    private fun doWork() {
        SettingsStore.put(combine(decrypt(""), Keys.secondary()), true)
        Reporter.report(decrypt(""), decrypt(""), decrypt(""), decrypt(""), decrypt(""), decrypt(""), decrypt(""))
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

}
