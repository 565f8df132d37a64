/*
 * Logs RxJava errors handed to it, unwrapping an UndeliverableException whose cause is a Firebase
 * or network I/O failure so that the cause is logged on its own.
 */
package uk.co.lorrolio.telriro.core.common

import io.reactivex.rxjava3.functions.Consumer as ValueConsumer
import com.google.firebase.FirebaseException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import logging2.Logger2

object UndeliverableErrorLogger : ValueConsumer<Throwable> {
    override fun accept(throwable: Throwable) {
        if (throwable is UndeliverableException) {
            val cause = throwable.cause
            if ((cause is FirebaseException) ||
                (cause is SocketTimeoutException) ||
                (cause is SocketException) ||
                (cause is InterruptedIOException) ||
                (cause is UnknownHostException)
            ) {
                Logger2.error(cause)
                return
            }
        }
        // Any other throwable, wrapped or not, is logged as received, wrapper included.
        Logger2.error(throwable)
    }
}
