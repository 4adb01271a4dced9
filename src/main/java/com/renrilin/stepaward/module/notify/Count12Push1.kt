/*
 * Callable object that, when invoked, first stores true in SettingsStore under a key combined from
 * a decrypted string and Keys.primary(), then sends one seven-argument report to Reporter.
 */
package com.renrilin.stepaward.module.notify

import unnamed.KeyBuilder.combine
import unnamed.Keys
import unnamed.Reporter
import unnamed.SettingsStore
import unnamed.StringDecryptor.decrypt

object Count12Push1 : () -> Unit {

    override fun invoke() {
        doWork()
    }

    private fun doWork() {
        SettingsStore.put(combine(decrypt(""), Keys.primary()), true)
        Reporter.report(decrypt(""), decrypt(""), decrypt(""), decrypt(""), decrypt(""), decrypt(""), decrypt(""))
    }

}
