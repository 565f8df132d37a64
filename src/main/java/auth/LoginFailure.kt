package auth

/** The result of a log-in that failed for a reason nobody mapped: a generic failure. */
val LoginFailure: LoginResult
    get() = failure.LoginFailure.GenericFailure
