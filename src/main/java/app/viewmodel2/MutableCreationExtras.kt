@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel2

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyExtras
import androidx.lifecycle.viewmodel.CreationExtras.Key as ExtrasKey

/**
 * [CreationExtras] holding a copy of the entries of [initialExtras], which are empty by default.
 */
class MutableCreationExtras : CreationExtras {

    /**
     * Initializes [MutableCreationExtras] with another [CreationExtras].
     *
     * @param initialExtras source [CreationExtras]
     */
    constructor(initialExtras: CreationExtras = EmptyExtras) : super() {
        // Entries are copied into this instance, so later puts here leave initialExtras unchanged.
        (this as CreationExtras).map.putAll(initialExtras.map)
    }

    override fun <T> get(key: ExtrasKey<T>): T? {
        // Unchecked cast: returns null for an absent key.
        return (this as CreationExtras).map[key] as T?
    }
}
