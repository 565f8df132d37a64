package result

/** A success value or the failure that stopped it: Kotlin's [Result] under the name the screens use. */
typealias Outcome<T> = Result<T>
