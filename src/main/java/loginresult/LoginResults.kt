package loginresult

import auth.LoginResult
import failure.LoginFailure

/** The user logged in and the credentials are stored. */
data object LoginSuccess : LoginResult()

typealias LoginError = LoginFailure

val GenericLoginError: LoginFailure
    get() = LoginFailure.GenericFailure

val NoCustomersLoginError: LoginFailure
    get() = LoginFailure.EmptyCustomers
