package operation

/**
 * The card machine gateway's name for the data-layer result: the same sealed success/error type
 * (OperationResult.success(data), SuccessResult, ErrorResult).
 */
typealias OperationResult<T> = app.constants.ConstantsHolder<T>
