package com.google.android.gms.internal.mlkit_vision_barcode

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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.DojoTextField
import com.ui.dojo.components.SecondaryNavTopBar
import java.math.BigDecimal
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.DispatchLambda
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.AmountValidationError
import uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.CreatePaymentLinkComposables2
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.AddressCollectionOptionClick
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.AmountChangedAction
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.CollectionOptionChangedAction
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.CreateVirtualTerminalState
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.CreateVirtualTerminalViewModel
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.DescriptionChangedAction
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.FocusChangeHandler
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.InputFieldSelectedAction
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.OrderReferenceChangedAction
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.PayButtonAction
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.PreAuthCheckChangedAction
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.VirtualTerminalAmountValidationError
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.VirtualTerminalCollectionOption
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.currentState

/**
 * R8-merged app composables (upper-case M6_2; m6_2 is another class): the virtual terminal's
 * screen ([e]), its form ([d]) and the form's parts: the amount ([a], [f]), the description ([h]),
 * the order reference ([c]), collecting the funds later ([i]) and the addresses to collect ([b]).
 * The owner of the other role (g) adds theirs.
 */
object M6_2 {

    /**
     * The virtual terminal's amount field in its compiled form: the payment link's
     * (CreatePaymentLinkComposables2.AmountField), with the bound [validationError] names.
     */
    @Composable
    @JvmStatic
    fun a(
        amount: BigDecimal?,
        onChange: (BigDecimal?) -> Unit,
        track: (String, String, String) -> Unit,
        validationError: VirtualTerminalAmountValidationError?,
        minAmountFormatted: String,
        maxAmountFormatted: String,
        currency: CurrencyType? = null,
    ) = CreatePaymentLinkComposables2.AmountField(
        amount, onChange, track, validationError?.let { AmountValidationError.valueOf(it.name) },
        minAmountFormatted, maxAmountFormatted, currency,
    )

    /**
     * The virtual terminal's amount field over [state], focused through [focusRequester]; edits
     * go to [onAmountChange], gaining focus to [onFieldClicked] as the other fields do.
     */
    @Composable
    @JvmStatic
    fun f(
        state: CreateVirtualTerminalState,
        onAmountChange: (BigDecimal?) -> Unit,
        focusRequester: FocusRequester,
        onFieldClicked: (String, String?, String?) -> Unit,
    ) {
        Box(Modifier.fillMaxWidth().focusRequester(focusRequester)) {
            a(
                state.inputAmount, onAmountChange, onFieldClicked, state.validationError,
                state.minAmountFormatted, state.maxAmountFormatted, state.currency,
            )
        }
    }

    /**
     * The virtual terminal screen for [viewModel]: close runs [onBack]; [networkState] feeds
     * the scaffold's offline state. Every input goes to the view model through its action classes;
     * the bottom button, enabled while the amount is valid and nothing is loading, creates the
     * payment ([PayButtonAction]).
     */
    @Composable
    @JvmStatic
    @JvmName("e")
    internal fun e(
        networkState: NetworkStateLiveData,
        onBack: () -> Unit,
        viewModel: CreateVirtualTerminalViewModel,
    ) {
        val state = viewModel.state.observeAsState(viewModel.currentState).value
        val network = networkState.observeAsState().value
        val focusManager = LocalFocusManager.current
        val buttonText = stringResource(R.string.create_virtual_terminal_button)
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = stringResource(R.string.payments_take_a_payment_virtual_terminal),
                navigationIcon = AppBarIcon(R.drawable.ic_close, false, onBack, "appbar_close_button", ""),
            ),
            isLoading = state.isLoading,
            bottomButton = BottomButton(
                text = buttonText,
                onClick = PayButtonAction(focusManager, viewModel, buttonText),
                enabled = state.enableButton && !state.isLoading,
                testTag = "create_virtual_terminal_button",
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
                d(
                    state,
                    AmountChangedAction(viewModel),
                    remember(viewModel) { trackInput(InputFieldSelectedAction(viewModel)) },
                    OrderReferenceChangedAction(viewModel),
                    DescriptionChangedAction(viewModel),
                    PreAuthCheckChangedAction(viewModel),
                    CollectionOptionChangedAction(viewModel),
                )
            }
        }
    }

    /**
     * The virtual terminal's form over [state]: the amount, the description, the order reference,
     * collecting the funds later and the addresses to collect; gaining focus or choosing goes to
     * [track].
     */
    @Composable
    @JvmStatic
    fun d(
        state: CreateVirtualTerminalState,
        onAmountChange: (BigDecimal?) -> Unit,
        track: (String, String?, String?) -> Unit,
        onOrderReferenceChange: (String) -> Unit,
        onDescriptionChange: (String) -> Unit,
        onPreAuthToggle: () -> Unit,
        onCollectionOptionChange: (VirtualTerminalCollectionOption) -> Unit,
    ) {
        val focusRequester = remember { FocusRequester() }
        f(state, onAmountChange, focusRequester, track)
        h(state, onDescriptionChange, track)
        c(state, onOrderReferenceChange, track)
        i(onPreAuthToggle, state, track)
        b(state, onCollectionOptionChange, track)
    }

    /** The description, stored as typed; gaining focus goes to [track] ("clickedDescription"). */
    @Composable
    @JvmStatic
    fun h(state: CreateVirtualTerminalState, onChange: (String) -> Unit, track: (String, String?, String?) -> Unit) {
        DojoTextField(
            value = state.description,
            onValueChange = { onChange(it.orEmpty()) },
            modifier = Modifier
                .padding(top = 16.dp)
                .onFocusChanged(FocusChangeHandler(track, state, 1))
                .testTag("create_virtual_terminal_description"),
            label = AnnotatedString(stringResource(R.string.create_payment_link_description_label)),
        )
    }

    /**
     * The order reference: an edit of at most 60 characters that differs from the state goes to
     * [onChange]; gaining focus goes to [track] ("clickedOrderReference").
     */
    @Composable
    @JvmStatic
    fun c(state: CreateVirtualTerminalState, onChange: (String) -> Unit, track: (String, String?, String?) -> Unit) {
        val handler = DispatchLambda(state, 8, onChange)
        DojoTextField(
            value = state.orderReference,
            onValueChange = { handler(it.orEmpty()) },
            modifier = Modifier
                .padding(top = 16.dp)
                .onFocusChanged(FocusChangeHandler(track, state, 0))
                .testTag("create_virtual_terminal_order_reference"),
            placeholder = stringResource(R.string.payments_setup_order_ref_input_placeholder),
            label = AnnotatedString(stringResource(R.string.create_payment_link_order_reference_label)),
        )
    }

    /** Collecting the funds later: the box runs [onToggle], then reports the choice to [track]. */
    @Composable
    @JvmStatic
    fun i(onToggle: () -> Unit, state: CreateVirtualTerminalState, track: (String, String?, String?) -> Unit) {
        val handler = DispatchLambda(onToggle, 9, track)
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 16.dp)) {
            Checkbox(
                checked = state.hasCheckedPreAuth,
                onCheckedChange = { handler(it) },
                modifier = Modifier.testTag("create_virtual_terminal_collect_later"),
            )
            Text(stringResource(R.string.create_payment_link_collect_funds_later))
        }
    }

    /** Which addresses the payer gives: billing only, or billing and shipping. */
    @Composable
    @JvmStatic
    fun b(
        state: CreateVirtualTerminalState,
        onChange: (VirtualTerminalCollectionOption) -> Unit,
        track: (String, String?, String?) -> Unit,
    ) {
        Column(modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.create_payment_link_address_collection_heading))
            addressOption(
                state.selectedCollectionOption == VirtualTerminalCollectionOption.BILLING,
                stringResource(R.string.create_payment_link_address_billing),
                "create_virtual_terminal_address_billing",
                { AddressCollectionOptionClick(onChange, track, 1).invoke() },
            )
            addressOption(
                state.selectedCollectionOption == VirtualTerminalCollectionOption.BILLING_AND_SHIPPING,
                stringResource(R.string.create_payment_link_address_billing_and_shipping),
                "create_virtual_terminal_address_billing_and_shipping",
                { AddressCollectionOptionClick(onChange, track, 0).invoke() },
            )
        }
    }

    /** The form's focus and choice reports (field values may be absent) as the view model's input tracking. */
    private fun trackInput(action: InputFieldSelectedAction): (String, String?, String?) -> Unit =
        { eventName, categoryName, inputFieldName -> action(eventName, categoryName.orEmpty(), inputFieldName.orEmpty()) }

    @Composable
    private fun addressOption(selected: Boolean, text: String, testTag: String, onClick: () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onClick, modifier = Modifier.testTag(testTag))
            Text(text)
        }
    }

    /*
     * The order reference (c), description (h) and address (b) parts in the form their restart
     * lambda (CreateVirtualTerminalSectionUpdate) calls: the changed flags first, the state last.
     */

    @JvmStatic
    fun c(changed: Int, onChange: (String) -> Unit, track: (String, String?, String?) -> Unit, composer: Composer, state: CreateVirtualTerminalState) =
        runCompiled(composer, changed) { c(state, onChange, track) }

    @JvmStatic
    fun h(changed: Int, onChange: (String) -> Unit, track: (String, String?, String?) -> Unit, composer: Composer, state: CreateVirtualTerminalState) =
        runCompiled(composer, changed) { h(state, onChange, track) }

    @JvmStatic
    fun b(
        changed: Int,
        onChange: (VirtualTerminalCollectionOption) -> Unit,
        track: (String, String?, String?) -> Unit,
        composer: Composer,
        state: CreateVirtualTerminalState,
    ) = runCompiled(composer, changed) { b(state, onChange, track) }

    @Suppress("UNCHECKED_CAST")
    private fun runCompiled(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
