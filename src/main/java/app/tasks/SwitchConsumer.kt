/*
 * Consumer whose accept behaviour is chosen by kind: it forwards to a stored listener, hands a
 * RequestResult to the callback, or treats the callback as a PendingRequests key and notifies
 * every listener waiting on it.
 */
package app.tasks

import androidx.core.util.Consumer
import com.google.android.gms.internal.measurement.E1_2
import requests.PendingRequests
import requests.RequestResult

class SwitchConsumer : Consumer<Any?> {
    val kind: Int
    var callback: Any? = null

    constructor() {
        kind = 0
    }

    constructor(callback: Any?, kind: Int) {
        this.kind = kind
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 needs a listener, and a null callback throws rather than dropping the
                // value.
                val listener = callback as Consumer<Any?>?
                    ?: throw NullPointerException("Listener is not set.")
                listener.accept(t)
            }

            1 -> {
                // A null result is replaced by RequestResult(-3) before it is passed on.
                val result = t as RequestResult?
                (callback as E1_2).I(result ?: RequestResult(-3))
            }

            else -> {
                val result = t as RequestResult?
                // Take the waiting listeners out under the lock, then notify them outside it
                val listeners = synchronized(PendingRequests.lock) {
                    val pending = PendingRequests.pending
                    val uniqueImageName = callback as String?
                    val list = pending.get(uniqueImageName) as ArrayList<Consumer<Any?>>? ?: return
                    // Once the entry is removed, a later result for the same key finds no
                    // listeners.
                    pending.remove(uniqueImageName)
                    list
                }
                for (i in 0 until listeners.size) {
                    listeners[i].accept(result)
                }
            }
        }
    }
}
