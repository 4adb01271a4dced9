package com.renrilin.stepaward.module.notify

import android.os.Build

class SetNotificationTime1(private val onFinish: () -> Unit) : () -> Unit {

    override fun invoke() {
        doWork()
        kotlin.repeat(10) {}
    }

    private fun doWork() {
        onFinish()
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

}
