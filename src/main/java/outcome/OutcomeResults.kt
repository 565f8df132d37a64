package outcome

/*
 * The results of the app's interactors (app.constants) under the names the pay-by-QR EPOS step
 * checks them by.
 */

/** A step that succeeded with its data. */
typealias Success<T> = app.constants.SuccessResult<T>

/** A step that failed with its error. */
typealias Failure = app.constants.ErrorResult
