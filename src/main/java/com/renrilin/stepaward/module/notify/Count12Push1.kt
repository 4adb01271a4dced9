package com.renrilin.stepaward.module.notify

import unnamed.KeyBuilder.combine
import unnamed.Keys
import unnamed.Reporter
import unnamed.SettingsStore
import unnamed.StringDecryptor.decrypt

object Count12Push1 : () -> Unit {

    override fun invoke() {
        doWork()
        kotlin.repeat(10) {}
    }

    private fun doWork() {
        SettingsStore.put(combine(decrypt(""), Keys.primary()), true)
        Reporter.report(decrypt(""), decrypt(""), decrypt(""), decrypt(""), decrypt(""), decrypt(""), decrypt(""))
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

}
