package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.google.android.gms.internal.mlkit_vision_common.k_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.DojoTextField
import com.ui.dojo.components.SecondaryNavTopBar
import java.math.BigDecimal
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * The create payment link screen (and its pay-by-bank form), as its compiled Java callers name it:
 * the amount, description and order reference, collecting the funds later, and which addresses
 * the payer gives. Every input goes to the view model through the screen's callback classes; the
 * bottom button asks the view model to create the link.
 */
internal object CreatePaymentLinkComposables2 {

    /**
     * The whole screen for [viewModel]: close runs [onBack]; [networkState] feeds the scaffold's
     * offline state. The button is enabled while the amount is valid and nothing is loading.
     */
    @Composable
    @JvmStatic
    @JvmName("CreatePaymentLinkScreen")
    internal fun CreatePaymentLinkScreen(
        networkState: NetworkStateLiveData,
        onBack: () -> Unit,
        viewModel: CreatePaymentLinkViewModel,
    ) {
        val state = viewModel.state.observeAsState(viewModel.currentState).value
        val network = networkState.observeAsState().value
        val track = remember(viewModel) { InputFieldSelectedRef(viewModel) }
        val buttonText = stringResource(R.string.create_payment_link_button)
        val title = if (state.isPayByBank) R.string.create_pay_by_bank_link_title else R.string.create_payment_link_title
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = stringResource(title),
                navigationIcon = AppBarIcon(R.drawable.ic_close, false, onBack, "appbar_close_button", ""),
            ),
            isLoading = state.isLoading,
            bottomButton = BottomButton(
                text = buttonText,
                onClick = CreateLinkAction(viewModel, buttonText),
                enabled = state.enableButton && !state.isLoading,
                testTag = "create_payment_link_button",
            ),
            commonBase = network,
            error = state.error?.content,
            onBack = onBack,
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
            ) {
                AmountField(state, AmountChangedRef(viewModel), track)
                DojoTextField(
                    value = state.description,
                    onValueChange = { DescriptionChangedRef(viewModel)(it.orEmpty()) },
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .onFocusChanged(FocusClickTracker(track, state, 1))
                        .testTag("create_payment_link_description"),
                    label = AnnotatedString(stringResource(R.string.create_payment_link_description_label)),
                )
                OrderReferenceField(state, OrderReferenceChangedRef(viewModel), track)
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 16.dp)) {
                    Checkbox(
                        checked = state.hasCheckedPreAuth,
                        onCheckedChange = PaymentLinkInputHandler(PreAuthCheckChangedRef(viewModel), track),
                        modifier = Modifier.testTag("create_payment_link_collect_later"),
                    )
                    Text(stringResource(R.string.create_payment_link_collect_funds_later))
                }
                CollectAddressOptions(state, CollectionOptionChangedRef(viewModel), track)
            }
        }
    }

    /**
     * The amount in the link's currency, with the range it must be in or the bound it breaks;
     * [modifier] comes after the full width (the restart form's focus requester).
     */
    @Composable
    internal fun AmountField(
        state: CreatePaymentLinkState,
        onChange: (BigDecimal?) -> Unit,
        track: (String, String, String) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Box(Modifier.fillMaxWidth().then(modifier).testTag("create_payment_link_amount")) {
            AmountField(
                state.inputAmount, onChange, track, state.validationError,
                state.minAmountFormatted, state.maxAmountFormatted, state.currency,
            )
        }
    }

    /**
     * The amount field of the payment link and the virtual terminal (M6_2.a), as the restart
     * lambda calls it: [amount] with the range [minAmountFormatted] to
     * [maxAmountFormatted] below it, or the bound [validationError] names; edits go to [onChange]
     * and gaining focus to [track] ("clickedAmount").
     */
    @Composable
    @JvmStatic
    @JvmName("AmountField")
    internal fun AmountField(
        amount: BigDecimal?,
        onChange: (BigDecimal?) -> Unit,
        track: (String, String, String) -> Unit,
        validationError: AmountValidationError?,
        minAmountFormatted: String,
        maxAmountFormatted: String,
        currency: CurrencyType? = null,
    ) {
        // The bounds come formatted in the location's currency, its symbol included.
        val supportingText = when (validationError) {
            AmountValidationError.BELOW_MIN ->
                stringResource(R.string.create_payment_link_amount_below_min_error, minAmountFormatted)
            AmountValidationError.ABOVE_MAX ->
                stringResource(R.string.create_payment_link_amount_above_max_error, maxAmountFormatted)
            null -> stringResource(R.string.create_payment_link_amount_range, minAmountFormatted, maxAmountFormatted)
        }
        k_2.b(
            value = amount ?: BigDecimal.ZERO,
            onValueChange = { onChange(it) },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged(PaymentLinkInputHandler(track, 0, amount)),
            label = AnnotatedString(stringResource(R.string.create_payment_link_amount_label)),
            supportingText = AnnotatedString(supportingText),
            isError = validationError != null,
        )
    }

    /** The order reference; [onChange] gets each edit of at most 60 characters, [track] the focus. */
    @Composable
    @JvmStatic
    @JvmName("OrderReferenceField")
    internal fun OrderReferenceField(
        state: CreatePaymentLinkState,
        onChange: (String) -> Unit,
        track: (String, String, String) -> Unit,
    ) {
        val handler = PaymentLinkInputHandler(state, 1, onChange)
        DojoTextField(
            value = state.orderReference,
            onValueChange = { handler(it.orEmpty()) },
            modifier = Modifier
                .padding(top = 16.dp)
                .onFocusChanged(FocusClickTracker(track, state, 0))
                .testTag("create_payment_link_order_reference"),
            label = AnnotatedString(stringResource(R.string.create_payment_link_order_reference_label)),
        )
    }

    /** Which addresses the payer gives: billing only, or billing and shipping. */
    @Composable
    @JvmStatic
    @JvmName("CollectAddressOptions")
    internal fun CollectAddressOptions(
        state: CreatePaymentLinkState,
        onChange: (CollectionOption) -> Unit,
        track: (String, String, String) -> Unit,
    ) {
        Column(modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.create_payment_link_address_collection_heading))
            AddressOption(
                selected = state.selectedCollectionOption == CollectionOption.BILLING,
                text = stringResource(R.string.create_payment_link_address_billing),
                testTag = "create_payment_link_address_billing",
                onClick = CollectAddressBillingOnlyRef1(onChange, track),
            )
            AddressOption(
                selected = state.selectedCollectionOption == CollectionOption.BILLING_AND_SHIPPING,
                text = stringResource(R.string.create_payment_link_address_billing_and_shipping),
                testTag = "create_payment_link_address_billing_and_shipping",
                onClick = CollectAddressBillingAndShippingRef1(onChange, track),
            )
        }
    }

    @Composable
    private fun AddressOption(selected: Boolean, text: String, testTag: String, onClick: () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onClick, modifier = Modifier.testTag(testTag))
            Text(text)
        }
    }
}
