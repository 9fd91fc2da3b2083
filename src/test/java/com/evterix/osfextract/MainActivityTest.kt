package com.evterix.osfextract

import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var activity: MainActivity
    private lateinit var label: TextView

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        label = activity.findViewById(R.id.textQueueDepth)
    }

    private fun refresh() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Dashboard.REFRESH_MILLIS))
    }

    @Test
    fun opensShowingAnEmptyQueue() {
        refresh()
        assertEquals("0", label.text.toString())
    }

    @Test
    fun labelFollowsTheQueueDepth() {
        val first = InitialMessage(1, 2, 3, 4, 5, 6)
        thread {
            activity.queueManager.addToQueue(first)
            activity.queueManager.addToQueue(InitialMessage(0, 0, 0, 0, 0, 0))
        }.join()
        refresh()
        assertEquals("2", label.text.toString())

        assertSame(first, activity.queueManager.removeFromQueue())
        refresh()
        assertEquals("1", label.text.toString())
    }

    @Test
    fun removeWaitsForAnElementAndStopsOnInterrupt() {
        var removed: ForensicDataElement? = null
        val taker = thread { removed = activity.queueManager.removeFromQueue() }
        Thread.sleep(200)
        assertTrue(taker.isAlive)
        val element = InitialMessage(1, 1, 1, 1, 1, 1)
        activity.queueManager.addToQueue(element)
        taker.join(5000)
        assertSame(element, removed)

        var interrupted = false
        val waiter = thread {
            try {
                activity.queueManager.removeFromQueue()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
        waiter.interrupt()
        waiter.join(5000)
        assertTrue(interrupted)
    }

    @Test
    fun errorTextReplacesTheCountUntilCleared() {
        activity.dashboard.numberOfElementsInQueue.errorString = "No connection"
        refresh()
        assertEquals("No connection", label.text.toString())

        activity.dashboard.numberOfElementsInQueue.errorString = ""
        refresh()
        assertEquals("0", label.text.toString())
    }
}
