/*
 * Draws the payment result screen in Compose. The scaffold observes the state LiveData and, once a
 * value is present, shows a top bar titled from an optional string resource around the result
 * body. The body stacks the status icon, the status and detail texts and a Done button pinned to
 * the bottom. While isLoading is true, a translucent overlay with a spinner fades in over
 * everything and the button is disabled. Button clicks go to the listener's onAction.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.ui.dojo.components.HighEmphasisAlpha
import com.ui.dojo.components.MediumAlpha
import com.ui.dojo.components.PrimaryButton
import com.ui.dojo.components.ScaffoldApp
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.DojoComponents.Spacer
import com.ui.dojo.theme.LocalDojoColors
import app.payment.PaymentResultItemEntry
import typography.emphasized
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * Footer and overlay share one full-size Box. The overlay is the later child, so it is drawn above
 * the footer rather than pushing it aside.
 */
@Composable
fun PaymentResult(
    state: PaymentResultState,
    listener: PaymentResultListener
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        content = {
            PaymentResultFooter(state.paymentsResult, state.isLoading) { listener.onAction() }
            AnimatedVisibility(
                visible = state.isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // This is only composed while isLoading is true. Turning the flag off fades the
                // overlay out instead of removing it at once.
                LoadingIndicator()
            }
        }
    )
}

/** The payment result screen under the name its Java content lambda draws it by (PaymentResultScaffold). */
@Composable
fun PaymentResultScreen(
    stateLiveData: LiveData<PaymentResultState?>,
    base: CommonBase?,
    callback: PaymentResultViewModel
) = PaymentResultScaffold(stateLiveData, base, callback)

/**
 * Nothing is drawn until the LiveData holds a non-null state. After that, every new state value
 * recomposes the whole scaffold.
 */
@Composable
fun PaymentResultScaffold(
    stateLiveData: LiveData<PaymentResultState?>,
    base: CommonBase?,
    callback: PaymentResultViewModel
) {
    // observeAsState with no initial value starts from the LiveData's current value, so the first
    // frame can already show a state.
    val state by stateLiveData.observeAsState()
    // Inside run, this@run is the non-null state snapshot that gets passed down to PaymentResult.
    state?.run {
        ScaffoldApp(
            topBar = SecondaryNavTopBar(
                state?.title?.let { stringResource(id = it) }.orEmpty()
            ),
            baseViewCallback = base,
            content = {
                PaymentResult(
                    this@run,
                    callback
                )
            }
        )
    }
}


/**
 * The button stays at the bottom whatever the details hold. For example, with a null item the
 * details column is empty and the weighted spacer takes all the height above the button.
 */
@Composable
private fun PaymentResultFooter(
    item: PaymentResultItemEntry?,
    isLoading: Boolean,
    action: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 80.dp, end = 16.dp)
    ) {
        PaymentResultDetails(item)
        // A weight of 1f gives this spacer every pixel the details and button leave unused.
        Spacer(modifier = Modifier.weight(1f))
        // While loading, isEnabled is false, so onAction cannot fire while a request is still
        // running.
        PrimaryButton(
            text = stringResource(id = R.string.transactions_refund_transaction_done_action),
            isEnabled = !isLoading,
            onClick = action
        )
    }
}

/**
 * When the item is null the column stays empty. When an item is present, its statusIcon must be
 * non-null, because the !! throws otherwise.
 */
@Composable
private fun PaymentResultDetails(item: PaymentResultItemEntry?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        item?.run {
            Image(
                painter = painterResource(id = statusIcon!!),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
            )
            // The gaps are 24dp between the icon and the status and 8dp between the status and the
            // detail.
            Spacer(verticalSpace = 24.dp)
            Text(
                text = status.orEmpty(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = LocalDojoColors.current.primaryText.copy(
                    alpha = HighEmphasisAlpha
                ),
                style = MaterialTheme.typography.headlineSmall.emphasized()
            )
            Spacer(verticalSpace = 8.dp)
            // The detail uses MediumAlpha against HighEmphasisAlpha on the status, so it reads as
            // secondary text.
            Text(
                text = detail.orEmpty(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = LocalDojoColors.current.primaryText.copy(
                    alpha = MediumAlpha
                ),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * The overlay takes the theme background colour at MediumAlpha, so the result stays faintly
 * visible under the spinner.
 */
@Composable
fun LoadingIndicator() {
    val overlay = LocalDojoColors.current.background
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(overlay.copy(alpha = MediumAlpha)),
        content = {
            CircularProgressIndicator(
                modifier = Modifier.align(
                    Alignment.Center
                )
            )
        }
    )
}
