/*
 * Shows one snackbar built from a SnackbarData, then calls the callback that matches how the
 * snackbar ended.
 */
package com.ui.dojo.components

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

suspend fun handleSnackBarResult(
    snackBar: SnackbarData,
    snackBarHostState: SnackbarHostState,
) {
    // Suspends until the snackbar times out, is dismissed or its action is tapped.
    val result = snackBarHostState.showSnackbar(
        message = snackBar.message,
        actionLabel = snackBar.actionLabel,
        withDismissAction = true,
        duration = snackBar.duration,
    )

    when (result) {
        SnackbarResult.Dismissed -> snackBar.onDismissed()
        SnackbarResult.ActionPerformed -> snackBar.onActionPerformed()
    }
}
