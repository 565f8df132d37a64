/*
 * Success case of ConstantsHolder carrying the returned data, covariant in its type.
 */
package app.constants

data class SuccessResult<out T>(val data: T) : ConstantsHolder<T>() {
    override fun toString(): String = "Success(data=$data)"
}
