/*
 * Callable object whose invoke runs doWork, which writes one log entry built from two decrypted
 * strings through Logger.
 */
package com.renrilin.stepaward.module.notify

import unnamed.Logger
import unnamed.StringDecryptor.decrypt

object CheckNotificationType2 : () -> Unit {

    override fun invoke() {
        doWork()
    }

    private fun doWork() {
        Logger.log(decrypt(""), decrypt(""))
    }

}
