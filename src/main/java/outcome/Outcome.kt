package outcome

/**
 * The result of one step that either gives a [Success] value or fails with a [Failure] error (a QR
 * code read, a return or replacement request). Built through [success] and [failure].
 */
sealed class Outcome<out T> {

    data class Success<out T>(val value: T) : Outcome<T>()

    data class Failure(val error: Throwable) : Outcome<Nothing>()

    companion object {
        fun <T> success(value: T): Outcome<T> = Success(value)

        fun failure(error: Throwable): Outcome<Nothing> = Failure(error)
    }
}
