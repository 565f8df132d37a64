/*
 * Renders the refund form for a transaction from a LiveData of PaymentRefundState and sends user
 * input to PaymentRefundViewModel. PaymentRefundScreen observes the state, builds the top bar with
 * a back action, and passes the body to RefundContent. RefundContent stacks the available amount,
 * the amount field, the reason picker and the note field in a scrolling column, with the submit
 * button below it outside the scroll. Amount and reason changes reach the view model as they
 * happen. The note is kept locally and passed along only when submit is clicked.
 */
@file:JvmName("PaymentRefundScreenKt")

package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.PressInteraction.Release as o_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.b8
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.google.android.gms.internal.mlkit_vision_common.S2
import com.google.android.gms.internal.mlkit_vision_common.k_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.ButtonType
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.Gap
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.primaryTextColor
import com.ui.dojo.components.secondaryTextColor
import com.ui.dojo.theme.LocalThemeColors
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase
import validation.ErrorMessage
import refundentry.RefundReasonOption
import uk.co.lorrolio.telriro.presentation.resolveMessageText
import java.math.BigDecimal

@Composable
internal fun PaymentRefundScreen(
    stateLiveData: LiveData<PaymentRefundState>,
    commonBase: CommonBase?,
    callback: PaymentRefundViewModel
) {
    // Returning early while the LiveData has no value leaves the screen empty until the first
    // state arrives; each later state recomposes everything below.
    val state = stateLiveData.observeAsState().value ?: return
    // The back icon calls onBackClicked on the view model.
    val topBar = SecondaryNavTopBar(
        title = stringResource(id = R.string.transactions_refund_transaction_dialog_title),
        navigationIcon = AppBarIcon(
            R.drawable.back_arrow,
            false,
            callback::onBackClicked,
            "appbar_back_button",
            "",
        )
    )

    // state.isLoading and commonBase pass through unchanged; no bottom button is given, and the
    // submit button is drawn inside RefundContent instead.
    x6_2.a(
        topBar = topBar,
        isLoading = state.isLoading,
        commonBase = commonBase,
        bottomButton = null,
    ) {
        RefundContent(state, callback)
    }
}

@Composable
internal fun RefundContent(
    state: PaymentRefundState,
    viewModel: PaymentRefundViewModel
) {
    // Without a refund entry nothing below is composed, so no fields or submit button appear.
    val refundEntry = state.refundEntry ?: return
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The note is held here rather than in the view model and is read only on submit; plain
        // remember loses it on recreation, so it depends on RefundNoteInput's effect to be filled
        // again from the saved field.
        var note by remember { mutableStateOf("") }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            Gap(height = 28.dp)
            AvailableToRefundLabel(refundEntry.availableToRefund)
            Gap(height = 28.dp)
            RefundAmountInput(
                amountEvent = state.refundAmountEvent,
                amount = refundEntry.amount,
                onAmountChange = viewModel::onAmountChanged,
            )
            Gap(height = 24.dp)
            RefundItemList(
                list = refundEntry.refundItems,
                onItemClick = viewModel::onItemClicked
            )
            Gap(height = 32.dp)
            RefundNoteInput(onNoteChange = { note = it })
            Gap(height = 12.dp)
        }
        // enabled follows state.canSubmit, which comes from the view model; the note is read when
        // the click happens, so typing "damaged" then tapping sends onSubmitClicked("damaged").
        FilledButton(
            text = stringResource(R.string.transactions_refund_transaction_refund_action),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enabled = state.canSubmit,
            onClick = { viewModel.onSubmitClicked(note) }
        )
    }
}

@Composable
private fun AvailableToRefundLabel(
    availableToRefund: AnnotatedString
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // availableToRefund arrives already formatted as an AnnotatedString, so no amount
        // formatting happens here.
        Text(
            text = availableToRefund,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = y_2.b(primaryTextColor(), m_2.f(LocalThemeColors.current)),
            fontSize = 48.sp
        )
        Text(
            text = stringResource(R.string.transactions_refund_transaction_available_to_refund_label),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = y_2.b(secondaryTextColor(), m_2.f(LocalThemeColors.current)),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
private fun RefundNoteInput(
    onNoteChange: (String) -> Unit,
) {
    // rememberSaveable keeps the typed note across configuration changes, which the parent's copy
    // does not survive.
    var note by rememberSaveable { mutableStateOf("") }
    // The text restored after recreation is forwarded too, so the copy submitted matches the field.
    LaunchedEffect(Unit) { onNoteChange(note) }

    // Each edit updates the local text first and then the parent, so both copies stay equal.
    b8.a(
        value = note,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        label = AnnotatedString(stringResource(R.string.transactions_refund_transaction_note_input_label)),
        isError = false,
        onValueChange = {
            note = it
            onNoteChange(it)
        },
    )
}

@Composable
private fun RefundAmountInput(
    amountEvent: S2?,
    amount: BigDecimal,
    onAmountChange: (BigDecimal) -> Unit,
) {
    // The field is seeded from amount only on first composition; a later change to
    // refundEntry.amount in state does not reset what is shown.
    var categoryValue by rememberSaveable {
        mutableStateOf(amount)
    }

    val label = AnnotatedString(stringResource(R.string.transactions_refund_transaction_refund_amount_input_label))
    // An ErrorMessage event replaces the assist text with its own message and sets the error flag;
    // any other event, or null, shows the assist string with no error.
    val supportText =
        (amountEvent as? ErrorMessage)?.let { AnnotatedString(it.text) } ?:
        AnnotatedString(stringResource(R.string.transactions_refund_transaction_refund_amount_input_assist))
    val isError = amountEvent is ErrorMessage

    k_2.b(
        value = categoryValue,
        onValueChange = {
            categoryValue = it
            onAmountChange(it)
        },
        modifier = Modifier.padding(horizontal = 16.dp),
        label = label,
        supportingText = supportText,
        isError = isError,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RefundItemList(
    list: List<Any>,
    onItemClick: (Any) -> Unit
) {
    var isRefundItemPickerVisible by remember {
        mutableStateOf(false)
    }
    // The shown selection survives recreation but starts empty and is never read back from state,
    // so it is blank until a reason is picked.
    var selectedItem by rememberSaveable {
        mutableStateOf("")
    }
    // The same source is given to the read-only field below, so its presses can be watched here.
    val interactionSource = remember { MutableInteractionSource() }
    // Before any interaction the collected value is a Release, so isPressed starts false and the
    // picker is closed on first display.
    val pressInteraction by interactionSource.interactions.collectAsState(
        initial = o_2(PressInteraction.Press(Offset.Zero))
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // onExpandedChange is empty, so the box itself never toggles the menu; only a press opens
        // it, and only dismissal or a selection closes it.
        ExposedDropdownMenuBox(
            expanded = isRefundItemPickerVisible,
            onExpandedChange = {}
        ) {
            val isPressed = pressInteraction is PressInteraction.Press
            // The anchor field is read-only, so a press on it opens the picker.
            LaunchedEffect(isPressed) {
                // Only the change to pressed opens the picker; the release that follows leaves it
                // open.
                if (isPressed) {
                    isRefundItemPickerVisible = true
                }
            }
            OutlinedTextField(
                value = selectedItem,
                onValueChange = {},
                readOnly = true,
                interactionSource = interactionSource,
                modifier = Modifier
                    .menuAnchor()
                    .fillMaxWidth()
            )
            ExposedDropdownMenu(
                expanded = isRefundItemPickerVisible,
                onDismissRequest = { isRefundItemPickerVisible = false }
            ) {
                // Labels and the shown selection both come from the reason's text, so items with equal
                // strings cannot be told apart in the field.
                list.forEach { item ->
                    val text = (item as RefundReasonOption).textResource.resolveMessageText()
                    // Picking an item shows its text in the field, closes the menu and reports the
                    // item to the view model, in that order.
                    DropdownMenuItem(
                        text = { Text(text = text) },
                        onClick = {
                            selectedItem = text
                            isRefundItemPickerVisible = false
                            onItemClick(item)
                        }
                    )
                }
            }
        }
    }
}
