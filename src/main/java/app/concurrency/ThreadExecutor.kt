package app.concurrency

/** The executor background work is handed to. */
typealias ThreadExecutor = java.util.concurrent.Executor
