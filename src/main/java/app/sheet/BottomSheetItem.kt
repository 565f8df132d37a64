/*
 * Bottom sheet entry pairing a shown title with an untyped payload.
 */
package app.sheet

data class BottomSheetItem(
    val title: String,
    val payload: Any
)
