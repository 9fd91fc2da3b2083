package unnamed

import com.evterix.osfextract.Dashboard
import com.evterix.osfextract.ForensicDataElement
import java.util.concurrent.LinkedBlockingQueue

/**
 * The queue has no capacity argument, so its limit is Integer.MAX_VALUE and put only waits at that
 * limit. The dashboard count is refreshed after every add and remove.
 */
class QueueManager(private var dashboard: Dashboard) {
    // Member variables
    private val myQueue = LinkedBlockingQueue<ForensicDataElement>()

    //**********************************************************************************************
    //** Add one element to the queue
    //**********************************************************************************************
    fun addToQueue(item: ForensicDataElement) {
        //Add the item to the back of the queue
        myQueue.put(item)

        //Update the dashboard
        dashboard.numberOfElementsInQueue.countValue = myQueue.size.toLong()
    }

    //**********************************************************************************************
    //** Remove one element from the queue (When called waits until one is ready to be retrieved)
    //**********************************************************************************************
    @Throws(InterruptedException::class)
    fun removeFromQueue(): ForensicDataElement {
        // Blocks until an element arrives; an interrupt while waiting throws InterruptedException.
        // The size read afterwards is a snapshot, so other threads may already have changed it.
        val element = myQueue.take()

        //Update the dashboard
        dashboard.numberOfElementsInQueue.countValue = myQueue.size.toLong()

        return element
    }
}
