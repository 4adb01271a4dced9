package com.renrilin.stepaward.module.notify

class SetNotificationTime2(private val onFinish: () -> Unit) : () -> Unit {

    override fun invoke() {
        doWork()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    private fun doWork() {
        onFinish()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

}
