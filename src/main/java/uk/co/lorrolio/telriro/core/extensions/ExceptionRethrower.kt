package uk.co.lorrolio.telriro.core.extensions

/**
 * Rethrows the error it is given.
 */
object ExceptionRethrower : (Throwable) -> Unit {
    /**
     * Declared as Unit only to fit the function type; the call never returns normally.
     */
    override fun invoke(it: Throwable): Unit = throw it
}
