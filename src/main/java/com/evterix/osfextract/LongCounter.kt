package com.evterix.osfextract

import android.widget.TextView
import java.util.concurrent.atomic.AtomicLong

/**
 * Only the count is atomic. countString and the label are not synchronized, and updateUi touches a
 * view, so it must run on the UI thread.
 */
class LongCounter(private val countLabel: TextView) {
    private var countString: String = ""
    private var count = AtomicLong(0)
    init {
        updateCountString()
    }
    var errorString: String = ""

    var countValue:Long
        get() = count.get()
        set(value) {
            count.set(value)
            updateCountString()
        }

    fun updateUi() {
        // A non-blank error replaces the count in the label until it is cleared.
        if (errorString.isNotBlank()) {
            countLabel.text = errorString
        }
        else {
            countLabel.text = countString
        }
    }

    fun inc() {
        count.incrementAndGet()
        updateCountString()
    }

    fun dec() {
        count.decrementAndGet()
        updateCountString()
    }

    private fun updateCountString() {
        // The text is cached so updateUi only has to assign it.
        countString = String.format("%d", count.get())
    }
}
