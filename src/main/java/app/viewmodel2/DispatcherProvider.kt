package app.viewmodel2

/** The coroutine dispatchers under the name the payment result view model imports them by. */
typealias DispatcherProvider = dispatchers.DispatcherProvider
