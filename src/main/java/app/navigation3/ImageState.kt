package app.navigation3

import presentation.ui.text.LocalizedText

/**
 * One branding image on the settings screen: a fresh ImageState is idle, with no error.
 */
data class ImageState(
    val isLoading: Boolean = false,
    val currentUrl: String? = null,
    val errorMessage: LocalizedText? = null
)
