package notification

import com.google.android.gms.internal.mlkit_vision_barcode.A5_2

/**
 * Two instances are equal only when their selectedIds lists are equal.
 */
data class LocationSheetVisible(
    val selectedIds: List<String>
) : A5_2() {
    // Printed under the sheet state's short name.
    override fun toString(): String = "Visible(selectedIds=$selectedIds)"
}
