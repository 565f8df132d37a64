package app.compat.dispatch

/** The callback a gesture-handling provider is built with (FlagProvider(context, callback)). */
interface DispatchCallback
