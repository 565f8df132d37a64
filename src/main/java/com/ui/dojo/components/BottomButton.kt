package com.ui.dojo.components

import androidx.compose.foundation.gestures.ScrollableState
/**
 * Equality also compares onClick and scrollState; defaults give an enabled, idle, icon-less
 * Default button.
 */
data class BottomButton(
    val text: String,
    val onClick: () -> Unit,
    val enabled: Boolean = true,
    val scrollState: ScrollableState? = null,
    val icon: Int? = null,
    val isInProgress: Boolean = false, // Indicates if the button is in a loading state
    val inProgressText: String? = null,
    val buttonType: ButtonType = ButtonType.Default,
    val testTag: String = "bottom_button"
)
