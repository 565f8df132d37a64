package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the app runs its work on; one instance is provided by the app module. */
open class DispatcherProvider {
    open val main: CoroutineDispatcher
        get() = Dispatchers.Main

    /** The main dispatcher, under the name the UI code uses. */
    val ui: CoroutineDispatcher
        get() = main

    open val io: CoroutineDispatcher
        get() = Dispatchers.IO

    @Suppress("PropertyName")
    val IO: CoroutineDispatcher
        get() = io

    open val default: CoroutineDispatcher
        get() = Dispatchers.Default

    /** The same dispatchers, for the callers that ask for them as calls. */
    fun main(): CoroutineDispatcher = main

    fun io(): CoroutineDispatcher = io
}
