package androidx.camera.core

import app.location.LocationItemEntity

/**
 * The helpers of c_2.kt under the name their Kotlin callers write (`c_2.c(x)`): a file facade is
 * no class to Kotlin, so the name stands for this object, whose members call those helpers.
 */
typealias c_2 = CameraCoreListHelpers

object CameraCoreListHelpers {
    /** The location's nickname and address. */
    fun b(location: LocationItemEntity): String = with(location) { b() }

    /** A list holding only [element]. */
    fun <T> c(element: T): List<T> = androidx.camera.core.c(element)

    /** The [locations] other than the one with [selectedId]. */
    fun d(selectedId: String, locations: List<LocationItemEntity>): ArrayList<LocationItemEntity> =
        with(locations) { d(selectedId) }

    /** The [locations] whose nickname or address holds [searchQuery]. */
    fun e(searchQuery: String, locations: List<LocationItemEntity>): ArrayList<LocationItemEntity> =
        with(locations) { e(searchQuery) }
}
