/*
 * Supplies composable content for an AnimatedVisibilityScope that draws only a LoadingIndicator
 * and ignores the scope's animation state.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ui.dojo.components.DojoComponents.LoadingIndicator

internal val AnimatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit =
    { LoadingIndicator() }
