package app.viewmodel2

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [CreationExtras] holding a copy of the entries of [initialExtras], which are empty by default.
 */
class MutableCreationExtras : CreationExtras {

    /**
     * Initializes [MutableCreationExtras] with another [CreationExtras].
     *
     * @param initialExtras source [CreationExtras]
     */
    constructor(initialExtras: CreationExtras = EmptyExtras) {
        // Entries are copied into this instance, so later puts here leave initialExtras unchanged.
        a_2.putAll(initialExtras.a_2)
    }

    override fun <T> a(key: ExtrasKey<T>): T? {
        // Unchecked cast: returns null for an absent key.
        return a_2[key] as T?
    }
}
