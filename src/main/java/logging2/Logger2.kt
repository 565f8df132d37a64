package logging2

/**
 * The app's logging facade: every call goes to each logger planted in [trees] (see CompositeLogger).
 * The callers reach the same facade under several names (log, logger, shared, instance, tree) and
 * call its levels under several names; each name below hands over to one level.
 */
public object Logger2 : CompositeLogger() {
    /** The planted loggers; writers lock on it and then rebuild [treeArray]. */
    @JvmField
    public val trees: ArrayList<LogTree> = ArrayList()

    /** Snapshot of [trees], read without locking. */
    @Volatile
    @JvmField
    public var treeArray: Array<LogTree?> = emptyArray()

    public val loggers: List<Logger>
        get() = treeArray.filterNotNull()

    @JvmField public val logger: Logger2 = this
    @JvmField public val log: Logger2 = this
    @JvmField public val shared: Logger2 = this
    @JvmField public val instance: Logger2 = this
    @JvmField public val tree: Logger2 = this

    public fun d(throwable: Throwable?) {
        forward(android.util.Log.DEBUG, throwable, null)
    }

    public fun d(message: String?, vararg args: Any?) {
        debug(message, *args)
    }

    public fun e(throwable: Throwable?) {
        error(throwable)
    }

    public fun e(throwable: Throwable?, message: String?, vararg args: Any?) {
        error(throwable, message, *args)
    }

    public fun e(message: String?, throwable: Throwable?) {
        error(throwable, message)
    }

    public fun e(message: String?) {
        error(message)
    }

    public fun info(msg: String?) {
        info(msg, *emptyArray<Any?>())
    }

    public fun log(message: String?) {
        debug(message)
    }

    public fun log(throwable: Throwable?) {
        d(throwable)
    }

    public fun log(throwable: Throwable?, message: String?) {
        forward(android.util.Log.DEBUG, throwable, message)
    }

    public fun logInfo(message: String?) {
        info(message)
    }

    public fun logError(message: String?) {
        error(message)
    }

    public fun logError(throwable: Throwable?) {
        error(throwable)
    }

    public fun logError(throwable: Throwable?, message: String?) {
        error(throwable, message)
    }

    public fun logError(message: String?, throwable: Throwable?) {
        error(throwable, message)
    }

    public fun logException(throwable: Throwable?) {
        error(throwable)
    }

    public fun recordException(throwable: Throwable?) {
        error(throwable)
    }

    public fun report(throwable: Throwable?) {
        error(throwable)
    }

    public fun errorWithMessage(throwable: Throwable?, message: String?) {
        error(throwable, message)
    }

    public fun logWarning(throwable: Throwable?) {
        forward(android.util.Log.WARN, throwable, null)
    }

    /** This facade's own log() refuses to write: each planted logger writes the line itself. */
    private fun forward(priority: Int, throwable: Throwable?, message: String?) {
        for (l in loggers) {
            l.logMessage(priority, throwable, message)
        }
    }

    /** A problem worth a line in the log, not an error report. */
    public fun decreasedSeverity(message: String?) {
        warn(message)
    }
}

/** The facade, for callers that import it as a value. */
public val logger: Logger2
    get() = Logger2
