/*
 * Composable that passes the view state and six bound view-model handlers, for focus, field
 * clicks, paying and collection option, to M6_2.d.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.M6_2

@Composable
internal fun CreateVirtualTerminalViewModel.PaymentScreenContent(viewState: CreateVirtualTerminalState) = M6_2.d(
    viewState,
    this::onAmountFocus,
    this::onFieldClicked,
    this::onOrderReferenceFocus,
    this::onDescriptionFocus,
    this::onPayClicked,
    this::onCollectionOptionChanged
)
