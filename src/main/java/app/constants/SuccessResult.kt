package app.constants

/**
 * data may be null here, though success() only accepts a non-null value.
 */
data class SuccessResult(val data: Any?) : ConstantsHolder() {
    override fun toString(): String = "Success(data=$data)"
}
