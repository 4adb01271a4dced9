package com.renrilin.stepaward.module.notify

import unnamed.Logger
import unnamed.StringDecryptor.decrypt

object CheckNotificationType2 : () -> Unit {

    override fun invoke() {
        doWork()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    private fun doWork() {
        Logger.log(decrypt(""), decrypt(""))
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

}
