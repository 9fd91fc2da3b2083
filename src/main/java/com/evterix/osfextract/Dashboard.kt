package com.evterix.osfextract

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * The counters of the main screen. Counts may change on any thread; their labels are refreshed on
 * the main looper every REFRESH_MILLIS between start and stop.
 */
class Dashboard(activity: Activity) {
    val numberOfElementsInQueue = LongCounter(activity.findViewById(R.id.textQueueDepth))

    private val handler = Handler(Looper.getMainLooper())
    private val refresh = object : Runnable {
        override fun run() {
            numberOfElementsInQueue.updateUi()
            handler.postDelayed(this, REFRESH_MILLIS)
        }
    }

    fun start() {
        handler.post(refresh)
    }

    fun stop() {
        handler.removeCallbacks(refresh)
    }

    companion object {
        const val REFRESH_MILLIS = 500L
    }
}
