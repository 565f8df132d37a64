/*
 * Helpers that build a mutable list or a single-element list, format a location's label, filter
 * location lists and clear an array slot; each stands alone with no shared state.
 */
@file:JvmName("c_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.core

import java.util.ArrayList
import java.util.Collections
import kotlin.collections.builders.ListBuilder
import app.location.LocationItemEntity

fun <E> a(): MutableList<E> = ListBuilder()

/**
 * A non-null nickname gives two lines, nickname then address; a null nickname gives the address
 * alone.
 */
fun LocationItemEntity.b(): String =
    nickname?.let { "$it\n${tradingAddress.address}" } ?: tradingAddress.address

fun <T> c(element: T): List<T> = Collections.singletonList(element)

/**
 * Removes every item whose id equals selectedId and returns the rest in a new list.
 */
fun List<LocationItemEntity>.d(selectedId: String): ArrayList<LocationItemEntity> =
    filterTo(ArrayList()) { item -> item.id != selectedId }

/**
 * Matches the query case-insensitively against nickname or address; an empty query matches every
 * item.
 */
fun List<LocationItemEntity>.e(searchQuery: String): ArrayList<LocationItemEntity> =
    filterTo(ArrayList()) { item ->
        item.nickname?.lowercase()?.contains(searchQuery.lowercase()) == true ||
            item.tradingAddress.address.lowercase().contains(searchQuery.lowercase())
    }

// Clears the slot at index when it lies inside the array.
fun <T> f(index: Int, array: Array<T?>) {
    if (index < array.size) {
        array[index] = null
    }
}
