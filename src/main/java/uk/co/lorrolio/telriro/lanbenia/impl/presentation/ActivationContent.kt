package uk.co.lorrolio.telriro.lanbenia.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.google.android.gms.internal.mlkit_vision_barcode.m6_2
import com.ui.dojo.theme.DojoTheme

/**
 * The activation fragment's content: the view model's state drawn by the activation screen
 * (m6_2.d) in the app theme, with the fragment's back, retry and done callbacks in that order
 * (ActivationContentLambda).
 */
@Composable
fun ActivationContent(
    viewModel: LanbeNiaViewModel,
    onNavigateBack: () -> Unit,
    onRetry: () -> Unit,
    onDone: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    DojoTheme { m6_2.d(state, onNavigateBack, onRetry, onDone) }
}
