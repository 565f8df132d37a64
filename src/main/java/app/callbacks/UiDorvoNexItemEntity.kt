package app.callbacks

/**
 * icon holds a drawable resource id, and modelId may be null.
 */
internal data class UiDorvoNexItemEntity(val name: String, val terminalId: String, val modelId: String?, val icon: Int, val isSelected: Boolean)
