package statedelegate

/** A screen state held in a LiveData, under the name the replacement flow uses. */
typealias StateDelegate<T> = delegate.StateDelegate<T>
