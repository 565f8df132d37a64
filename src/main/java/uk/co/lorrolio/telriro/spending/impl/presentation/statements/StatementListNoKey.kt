package uk.co.lorrolio.telriro.spending.impl.presentation.statements

// Default per-item value for the lazy list: always none.
class StatementListNoKey<T> : (T) -> Nothing? {
    /**
     * Nothing? admits only null, so this fits any nullable key parameter.
     */
    override fun invoke(item: T): Nothing? {
        return null
    }
}
