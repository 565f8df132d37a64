/*
 * Describes one snackbar for handleSnackBarResult; by default it is short and both outcome
 * callbacks do nothing.
 */
package com.ui.dojo.components

import androidx.compose.material3.SnackbarDuration

class SnackbarData(
    val message: String,
    val actionLabel: String? = null,
    val duration: SnackbarDuration = SnackbarDuration.Short,
    val onDismissed: () -> Unit = {},
    val onActionPerformed: () -> Unit = {},
)
