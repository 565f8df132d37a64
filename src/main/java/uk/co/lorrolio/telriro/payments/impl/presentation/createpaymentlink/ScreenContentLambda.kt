/*
 * Composable content callback that draws PaymentLinkForm from one captured state snapshot and
 * gives it method references of the view model, so form events go straight to the view model. A
 * changed state is drawn only through a new instance built with that state.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import androidx.compose.foundation.h0_2
import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import dimension.Spacing

/**
 * Content of the BaseScaffold: renders the [PaymentLinkForm] with the screen state
 * and forwards the callbacks of [viewModel] to it.
 */
class ScreenContentLambda(
    private val scaffoldState: h0_2,
    private val state: CreatePaymentLinkState,
    private val viewModel: CreatePaymentLinkViewModel
) {

    @Composable
    operator fun invoke(
        scope: p_2,
        padding: Spacing
    ) {
        // The padding from the scaffold is passed on as the form's bottom padding.
        PaymentLinkForm(
            scaffoldState = this.scaffoldState,
            state = this.state,
            trackFocus = viewModel::onAmountChange,
            trackClick = viewModel::trackClick,
            onOrderRefChange = viewModel::onOrderReferenceChange,
            onDescriptionChange = viewModel::onDescriptionChange,
            onCollectLaterToggle = viewModel::onCollectFundsLaterToggle,
            onCollectFundsChange = viewModel::onCollectFundsChange,
            bottomPadding = padding
        )
    }
}
