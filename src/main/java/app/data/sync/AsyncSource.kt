package app.data.sync

import app.homepage.HomeTileItem

/**
 * One product of the home list: its item, whether it shows for the preloaded data, and the tile
 * (section) it is grouped under. Reset takes no continuation, so unlike the other two it cannot
 * suspend.
 */
interface AsyncSource<T> {
    suspend fun productItem(): T

    suspend fun isEnabled(preLoadData: ProductsPreLoadData): Boolean

    fun reset(): HomeTileItem
}
