package results

/** The supervisor code repository's name for the data-layer result (success or error). */
typealias ApiResult<T> = app.constants.ConstantsHolder<T>
