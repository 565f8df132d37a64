/*
 * Fans every logging call out to each logger in Logger2.loggers, in their iteration order, passing
 * the same arguments unchanged. Each level method is overridden to forward directly, so none of
 * them goes through the base logMessage and log path. If the collection is empty, every call does
 * nothing. An exception thrown by one entry stops delivery to the entries after it.
 */
package logging2

public open class CompositeLogger : Logger() {
    override fun debug(exception: kotlin.Exception?) {
        // A tag set on this composite's explicitTag is not passed on, because each receiving
        // logger reads only its own explicitTag.
        for (l in Logger2.loggers) {
            l.debug(exception)
        }
    }

    override fun debug(message: kotlin.String?, vararg args: kotlin.Any?) {
        for (l in Logger2.loggers) {
            l.debug(message, *args)
        }
    }

    override fun error(message: kotlin.String?, vararg args: kotlin.Any?) {
        for (l in Logger2.loggers) {
            l.error(message, *args)
        }
    }

    override fun error(throwable: kotlin.Throwable?) {
        for (l in Logger2.loggers) {
            l.error(throwable)
        }
    }

    override fun error(throwable: kotlin.Throwable?, message: kotlin.String?, vararg args: kotlin.Any?) {
        for (l in Logger2.loggers) {
            l.error(throwable, message, *args)
        }
    }

    override fun info(message: kotlin.String?, vararg args: kotlin.Any?) {
        for (l in Logger2.loggers) {
            l.info(message, *args)
        }
    }

    override fun info(throwable: kotlin.Throwable?, message: kotlin.String?, vararg args: kotlin.Any?) {
        for (l in Logger2.loggers) {
            l.info(throwable, message, *args)
        }
    }

    /**
     * Every level method above forwards instead of calling logMessage, so they never reach this
     * method.
     */
    override fun log(priority: kotlin.Int, tag: kotlin.String?, message: kotlin.String, throwable: kotlin.Throwable?) {
        throw AssertionError()
    }

    override fun warn(exception: kotlin.Exception?) {
        for (l in Logger2.loggers) {
            l.warn(exception)
        }
    }

    override fun warn(message: kotlin.String?, vararg args: kotlin.Any?) {
        for (l in Logger2.loggers) {
            l.warn(message, *args)
        }
    }
}
