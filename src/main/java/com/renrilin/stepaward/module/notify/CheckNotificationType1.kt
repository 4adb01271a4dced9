package com.renrilin.stepaward.module.notify

import android.os.Build

object CheckNotificationType1 : () -> Unit {

    override fun invoke() {
        doWork()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    private fun doWork() {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

}
