/*
 * Callable object taking an Int push time; invoking it logs one message with pushTime placed
 * between two decrypted strings.
 */
package com.renrilin.stepaward.module.notify

import unnamed.Logger
import unnamed.StringDecryptor.decrypt

object ShowNotificationWithCountDown1 : (Int) -> Unit {

    override fun invoke(pushTime: Int) {
        doWork(pushTime)
    }

    private fun doWork(pushTime: Int) {
        Logger.log(decrypt(""), decrypt("") + pushTime + decrypt(""))
    }

}
