package result

/** A data-layer success, as the tap device close action matches it. */
typealias Success<T> = app.constants.SuccessResult<T>

/** A data-layer failure (error, shouldLogError), as the tap device close action matches it. */
typealias Failure = app.constants.ErrorResult
