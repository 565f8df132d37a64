package app.navigation3

import presentation.ui.text.LocalizedText

/**
 * errorMessage has no default, so callers must always pass it, even null.
 */
data class ImageState(
    val isLoading: Boolean,
    val currentUrl: String? = null,
    val errorMessage: LocalizedText?
)
