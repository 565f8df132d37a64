package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.Space
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.PreAuthConfirmationContent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.PreAuthConfirmationState

/**
 * The pre-auth confirmation screen's composables (app code under this merged name): [c] the
 * screen, [a] its body with the confirm and cancel buttons, [b] the amount and the text saying
 * what confirming does.
 */
internal object m7_2 {

    /**
     * The screen for [state]: a back bar titled by the option (collect or release), the body, the
     * loading scrim while the request runs and its error once. [onClose] is the body's cancel,
     * [onBack] the bar's back, [onConfirm] starts the request.
     */
    @Composable
    @JvmStatic
    fun c(
        state: LiveData<PreAuthConfirmationState>,
        networkState: NetworkStateLiveData,
        onClose: () -> Unit,
        onBack: () -> Unit,
        onConfirm: () -> Unit,
    ) {
        // Nothing is drawn until the LiveData holds its first state.
        val value = state.observeAsState().value ?: return
        val networkStateValue = networkState.observeAsState().value
        // The error is shown once: reading it clears it.
        val error: Throwable? = value.error?.let { event -> event.content.also { event.content = null } }
        val titleRes = when (value.preAuthOption) {
            PreAuthOption.COLLECT, PreAuthOption.COLLECT_PAYMENT_LINK -> R.string.transactions_pre_auth_collection_dialog_title
            else -> R.string.transactions_pre_auth_release_dialog_title
        }
        x6_2.a(
            commonBase = networkStateValue,
            topBar = SecondaryNavTopBar(
                title = stringResource(titleRes),
                navigationIcon = AppBarIcon(
                    resId = R.drawable.ic_back,
                    isSecondary = false,
                    onClick = onBack,
                    testTag = "appbar_back_button",
                    contentDescription = ""
                )
            ),
            isLoading = value.isLoading,
            error = error,
            onBack = onBack,
        ) { padding ->
            a(value, Modifier.padding(padding), onConfirm, onClose)
        }
    }

    /** The body: [b], then confirm ([onConfirm]) and cancel ([onCancel]); confirm is off while loading. */
    @Composable
    @JvmStatic
    fun a(state: PreAuthConfirmationState, modifier: Modifier, onConfirm: () -> Unit, onCancel: () -> Unit) {
        Column(modifier = modifier.fillMaxSize().padding(16.dp)) {
            b(state)
            Spacer(modifier = Modifier.weight(1f))
            ButtonComponents.PrimaryButton(
                text = stringResource(R.string.global_button_confirm),
                modifier = Modifier.fillMaxWidth().testTag("pre_auth_confirm_button"),
                enabled = !state.isLoading,
                onClick = onConfirm,
            )
            Space(height = 8.dp)
            ButtonComponents.SecondaryButton(
                text = stringResource(R.string.global_button_cancel),
                modifier = Modifier.fillMaxWidth().testTag("pre_auth_cancel_button"),
                onClick = onCancel,
            )
        }
    }

    /** The formatted amount, then the option's text (the body kind of PreAuthConfirmationContent). */
    @Composable
    @JvmStatic
    fun b(state: PreAuthConfirmationState) {
        Text(
            text = state.amount,
            modifier = Modifier.padding(horizontal = 16.dp).testTag("pre_auth_confirm_amount"),
            style = MaterialTheme.typography.headlineMedium,
        )
        @Suppress("UNCHECKED_CAST")
        (PreAuthConfirmationContent(state, 1) as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
    }
}
