package auth

/**
 * How a log-in attempt ended: [loginresult.LoginSuccess] or one of [failure.LoginFailure].
 */
abstract class LoginResult
