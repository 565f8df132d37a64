package viewstate

/** A loaded value as a screen sees it: still loading, loaded [Success.data], or failed with [Failure.error]. */
sealed class ViewState<out T> {
    object Loading : ViewState<Nothing>()

    data class Success<T>(val data: T) : ViewState<T>()

    data class Failure(val error: Throwable) : ViewState<Nothing>()
}
