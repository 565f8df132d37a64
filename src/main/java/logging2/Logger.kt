/*
 * Base logger where each level method maps to an Android Log priority and funnels into logMessage.
 * logMessage takes a one-shot per-thread tag, builds the final text by formatting the message and
 * adding any stack trace, and then calls the abstract log. Subclasses only implement log, which
 * always receives a non-null message.
 */
package logging2

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

public abstract class Logger {
    /**
     * Per-thread tag that applies to the next logMessage on the same thread only, because
     * logMessage removes it after reading it.
     */
    @JvmField
    public val explicitTag: ThreadLocal<kotlin.String> = ThreadLocal()

    public open fun debug(exception: kotlin.Exception?) {
        logMessage(Log.DEBUG, exception, null)
    }

    public open fun debug(message: kotlin.String?, vararg args: kotlin.Any?) {
        logMessage(Log.DEBUG, null, message, *args)
    }

    public open fun error(message: kotlin.String?, vararg args: kotlin.Any?) {
        logMessage(Log.ERROR, null, message, *args)
    }

    public open fun error(throwable: kotlin.Throwable?) {
        logMessage(Log.ERROR, throwable, null)
    }

    public open fun error(throwable: kotlin.Throwable?, message: kotlin.String?, vararg args: kotlin.Any?) {
        logMessage(Log.ERROR, throwable, message, *args)
    }

    public open fun info(message: kotlin.String?, vararg args: kotlin.Any?) {
        logMessage(Log.INFO, null, message, *args)
    }

    public open fun info(throwable: kotlin.Throwable?, message: kotlin.String?, vararg args: kotlin.Any?) {
        logMessage(Log.INFO, throwable, message, *args)
    }

    public abstract fun log(priority: kotlin.Int, tag: kotlin.String?, message: kotlin.String, throwable: kotlin.Throwable?)

    public fun logMessage(priority: kotlin.Int, throwable: kotlin.Throwable?, message: kotlin.String?, vararg args: kotlin.Any?) {
        val tag: kotlin.String? = explicitTag.get()
        // Removing the tag here keeps it from leaking into later messages on this thread.
        if (tag != null) {
            explicitTag.remove()
        }
        var message = message
        // When the message is null or empty, args are ignored, and the only output is the
        // throwable's stack trace.
        if (message != null && message.isNotEmpty()) {
            if (args.isNotEmpty()) {
                // Formatting happens only when args are given, so "id=%d" with 7 becomes "id=7",
                // while "100%" with no args is logged unchanged.
                message = message.format(*args)
            }
            if (throwable != null) {
                // append the full stack trace
                val stringWriter = StringWriter(256)
                val printWriter = PrintWriter(stringWriter, false)
                throwable.printStackTrace(printWriter)
                printWriter.flush()
                // The result is the formatted text, then a newline, then the full stack trace.
                message = message + "\n" + stringWriter.toString()
            }
        } else {
            // A call with neither a non-empty message nor a throwable logs nothing, and a tag that
            // was set has already been removed.
            if (throwable == null) {
                return
            }
            val stringWriter = StringWriter(256)
            val printWriter = PrintWriter(stringWriter, false)
            throwable.printStackTrace(printWriter)
            printWriter.flush()
            message = stringWriter.toString()
        }
        // The throwable is still passed along, even though its trace is already part of the
        // message.
        log(priority, tag, message, throwable)
    }

    public open fun warn(exception: kotlin.Exception?) {
        logMessage(Log.WARN, exception, null)
    }

    public open fun warn(message: kotlin.String?, vararg args: kotlin.Any?) {
        logMessage(Log.WARN, null, message, *args)
    }
}
