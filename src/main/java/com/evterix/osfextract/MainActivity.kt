package com.evterix.osfextract

import android.app.Activity
import android.os.Bundle
import unnamed.QueueManager

/**
 * The start screen: shows the dashboard and owns the queue of elements waiting to be sent.
 */
class MainActivity : Activity() {
    lateinit var dashboard: Dashboard
        private set
    lateinit var queueManager: QueueManager
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        dashboard = Dashboard(this)
        queueManager = QueueManager(dashboard)
        dashboard.start()
    }

    override fun onDestroy() {
        dashboard.stop()
        super.onDestroy()
    }
}
