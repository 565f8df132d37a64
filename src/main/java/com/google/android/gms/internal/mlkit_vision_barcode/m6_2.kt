package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.lanbenia.impl.presentation.ActivatedUiState
import uk.co.lorrolio.telriro.lanbenia.impl.presentation.ActivationFailedUiState
import uk.co.lorrolio.telriro.lanbenia.impl.presentation.ActivationUiState

/**
 * R8-merged app composables (lower-case m6_2; M6_2 is another class): the card machine
 * activation screen ([d]) and its two end states ([a] failed, [b] activated). The owners of the
 * other roles (c, e) add theirs.
 */
object m6_2 {

    /** The failed activation: a message and a button that runs [onRetry]. */
    @Composable
    @JvmStatic
    fun a(onRetry: () -> Unit) =
        result(stringResource(R.string.lanbenia_activation_failed_title), stringResource(R.string.global_button_try_again), onRetry)

    /** The activated card machine: a message and a button that runs [onDone]. */
    @Composable
    @JvmStatic
    fun b(onDone: () -> Unit) =
        result(stringResource(R.string.lanbenia_activated_title), stringResource(R.string.global_button_done), onDone)

    /**
     * The activation screen for [state]: a top bar whose close runs [onNavigateBack], then progress
     * while activating (or before the first state), [b] once activated, [a] when it failed.
     */
    @Composable
    @JvmStatic
    fun d(state: ActivationUiState?, onNavigateBack: () -> Unit, onRetry: () -> Unit, onDone: () -> Unit) {
        x6_2.a(topBar = SecondaryNavTopBar(navigationIcon = AppBarButtons.closeButton(onClick = onNavigateBack))) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                when (state) {
                    is ActivatedUiState -> b(onDone)
                    is ActivationFailedUiState -> a(onRetry)
                    else -> Column(
                        Modifier.align(Alignment.Center).padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        CircularProgressIndicator()
                        Text(stringResource(R.string.lanbenia_activating_title), textAlign = TextAlign.Center)
                    }
                }
            }
        }
    }

    @Composable
    private fun result(message: String, action: String, onClick: () -> Unit) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                message,
                modifier = Modifier.fillMaxWidth().padding(top = 48.dp),
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
            )
            ButtonComponents.PrimaryButton(text = action, modifier = Modifier.fillMaxWidth(), onClick = onClick)
        }
    }

    /**
     * Business funding's first screen ("bfLoading"): progress while [viewModel] (the activity's,
     * null: the one of the current owner) reads the status; its route then opens the next screen.
     */
    @Composable
    @JvmStatic
    fun e(viewModel: uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel? = null) {
        // Resolving the model starts its status read when nothing has asked for it yet.
        viewModel ?: androidx.hilt.navigation.compose.hiltViewModel<uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel>()
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
