package coroutines

/** The app's coroutine dispatchers under the package the transfer reference editor names them by. */
typealias DispatcherProvider = dispatchers.DispatcherProvider
