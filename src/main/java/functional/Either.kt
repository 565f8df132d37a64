package functional

import app.constants.ConstantsHolder

/**
 * The two-type form the create-return repository writes, Either<T, E>: the same result class as
 * Results<T>, E naming the error it expects.
 */
typealias Either<T, E> = ConstantsHolder<T>
