package com.google.android.gms.internal.mlkit_vision_barcode

/**
 * Merged app helpers. Role c: the queues application-details route. Given the argument names it is
 * the navigation pattern; given the values, callers strip the braces to get the route to open.
 */
object T6_2 {
    @JvmStatic
    fun c(locationId: String, status: String, locationName: String, productIds: String): String =
        "application-details/{$locationId}/{$status}/{$locationName}/{$productIds}"
}
