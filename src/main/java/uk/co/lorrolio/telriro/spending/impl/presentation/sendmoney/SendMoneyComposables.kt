/*
 * Builds the send-money screen in Jetpack Compose. SendMoneyEnterAmountScreen observes the view
 * model's LiveData state and passes its one-shot effects to onNavigation while the lifecycle is at
 * least STARTED. It hands that state to SendMoneyForm inside x6_2.a, which lays out the amount
 * input, a from row and a to row drawn by TransferDetailRow, ReferenceField and the send button.
 * User edits go up as SendMoneyContract events (OnAmount, OnReference, OnSubmit), and new state
 * comes back down on recomposition, so the view model owns the reference text and all validity
 * flags.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.m5_2
import com.google.android.gms.internal.mlkit_vision_barcode.n8_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DesignComponents
import com.ui.dojo.components.Divider
import com.ui.dojo.components.Spacer
import com.ui.dojo.components.primaryTextColor
import com.ui.dojo.components.secondaryTextColor
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.theme.LocalThemeColors
import effects.HandleLifecycleEvents
import app.payment.model.BankAccountEntity
import app.payment.model.MerchantBankAccountEntity
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest
import androidx.hilt.navigation.compose.hiltViewModel as koinViewModel
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * Passes value and onChange straight to n8_2.a and keeps no state of its own, so the text changes
 * only when the caller passes a new value back.
 */
@Composable
fun ReferenceField(
    value: String,
    isValid: Boolean,
    onChange: (String) -> Unit
) {
    val label = AnnotatedString(stringResource(id = R.string.card_send_money_reference_label))
    // A valid reference gets the description string formatted with 18, and an invalid one gets the
    // error string instead; isError below is the inverse of the same flag, so the two stay in
    // step.
    val supportingText = if (isValid) {
        AnnotatedString(stringResource(id = R.string.card_send_money_reference_description, 18))
    } else {
        AnnotatedString(stringResource(id = R.string.card_send_money_reference_error))
    }

    n8_2.a(
        value = value,
        onValueChange = { onChange(it) },
        modifier = Modifier.padding(top = 16.dp),
        label = label,
        supportingText = supportingText,
        isError = !isValid,
        singleLine = true
    )
}

/**
 * Entry composable for the screen. The view model defaults to koinViewModel(), so callers normally
 * supply only commonBase and onNavigation.
 */
@Composable
internal fun SendMoneyEnterAmountScreen(
    commonBase: CommonBase,
    onNavigation: OnNavigation,
    viewModel: SendMoneyViewModel = koinViewModel()
) {
    // Nothing is drawn until the LiveData has a value: a null first value returns early, and later
    // emissions recompose from here.
    val state = viewModel.state.observeAsState().value ?: return

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the collector is launched once while this composable stays in the
    // composition. repeatOnLifecycle cancels collection below STARTED and restarts it on return,
    // and collectLatest cancels an unfinished onNavigation call when a newer effect arrives.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.onEffect.collectLatest { sendMoneyEffect ->
                onNavigation(sendMoneyEffect)
            }
        }
    }

    // Passes each event reported by HandleLifecycleEvents to viewModel.onLifecycleEvent; the owner
    // argument is ignored.
    HandleLifecycleEvents { _, event ->
        viewModel.onLifecycleEvent(event)
    }

    // System back becomes an OnNavigateBack event, so the view model decides what back does. The
    // toolbar arrow below calls viewModel.onNavigateBack instead, which is a separate entry point.
    BackHandler {
        viewModel.onEvent(onEvent = SendMoneyContract.Event.OnNavigateBack)
    }

    val title = stringResource(id = R.string.card_send_money_navigation_title)
    val navigationIcon = AppBarIcon(
        R.drawable.ic_back_button,
        false,
        viewModel::onNavigateBack,
        "appbar_back_button",
        ""
    )

    // state.isLoading drives isBusy. The form is rebuilt from state on each emission, and every
    // form callback wraps its value in a SendMoneyContract event for viewModel.onEvent.
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = title,
            navigationIcon = navigationIcon
        ),
        isBusy = state.isLoading,
        commonBase = commonBase,
        content = {
            SendMoneyForm(
                bankAccount = state.bankAccount,
                merchantBankAccount = state.merchantBankAccount,
                balance = state.balance,
                placeholder = state.placeholder,
                reference = state.reference,
                insufficientFunds = state.insufficientFunds,
                isConfirmEnabled = state.isConfirmEnabled,
                isValidReference = state.isValidReference,
                onReferenceChange = { value ->
                    viewModel.onEvent(onEvent = SendMoneyContract.Event.OnReference(value))
                },
                onAmountChange = { value ->
                    viewModel.onEvent(onEvent = SendMoneyContract.Event.OnAmount(value))
                },
                onSend = { reference, amount ->
                    viewModel.onEvent(
                        SendMoneyContract.Event.OnSubmit(reference,amount)
                    )
                }
            )
        }
    )
}

/**
 * Stateless apart from amountState. Reference, balance text, validity flags and button state all
 * come from the caller, so any change to them must arrive as new arguments.
 */
@Composable
fun SendMoneyForm(
    bankAccount: BankAccountEntity?,
    merchantBankAccount: MerchantBankAccountEntity?,
    balance: String,
    placeholder: String,
    reference: String,
    insufficientFunds: Boolean,
    isConfirmEnabled: Boolean,
    isValidReference: Boolean,
    onReferenceChange: (String) -> Unit,
    onAmountChange: (BigDecimal?) -> Unit,
    onSend: (String, BigDecimal?) -> Unit,
) {
    // Last amount the input reported, null until one is entered. It survives recomposition through
    // remember, and it is the amount onSend receives, not a value read back from the view model.
    var amountState by remember { mutableStateOf<BigDecimal?>(null) }

    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // Insufficient funds adds helper text under the amount and is also passed as a flag
        // further down the same call; otherwise the helper is null.
        val helperText = if (insufficientFunds) {
            AnnotatedString(stringResource(id = R.string.card_send_money_insufficient_fund_description))
        } else {
            null
        }
        // Arguments are positional. The callback reports the value to the caller first and then
        // stores it locally, so the view model gets the amount before the next recomposition reads
        // amountState.
        m5_2.a(
            amountState,
            { value ->
                onAmountChange(value)
                amountState = value
            },
            Modifier.padding(top = 32.dp),
            placeholder,
            CurrencyType.GBP,
            AnnotatedString(stringResource(id = R.string.card_send_money_send_label)),
            null,
            '\u0000',
            0,
            0,
            helperText,
            null,
            insufficientFunds,
            false,
            0,
            null
        )

        DesignComponents.Spacer(height = 16.dp)

        val fromLabel = stringResource(id = R.string.card_send_money_from_label)
        // A null bank account or missing name parts become empty strings, so the cardholder string
        // is still formatted.
        val cardholder = stringResource(
            id = R.string.card_cardholder_placeholder,
            bankAccount?.cardHolderFirstName.orEmpty(),
            bankAccount?.cardHolderLastName.orEmpty()
        )
        // The balance inside the subtitle is highlighted when funds are insufficient
        val balanceSubtitle = buildAnnotatedString {
            val text = stringResource(id = R.string.card_send_money_available_balance_subtitle, balance)
            append(text)
            // Locates the balance inside the formatted subtitle so the span covers exactly its
            // characters. For example, a subtitle "Available: £12.50" with balance "£12.50" gives
            // start 11 and end 17. indexOf returns the first match, so the span lands on the
            // earliest occurrence.
            val start = text.indexOf(balance)
            if (insufficientFunds) {
                // The highlight colour is taken from m_2.c on the current theme colors, and it is
                // added only when insufficientFunds is true.
                addStyle(
                    style = SpanStyle(color = m_2.c(LocalThemeColors.current)),
                    start = start,
                    end = start + balance.length
                )
            }
        }
        TransferDetailRow(
            icon = R.drawable.dojo_transfer_logo,
            label = fromLabel,
            value = cardholder,
            subtitle = balanceSubtitle
        )

        DesignComponents.Spacer(height = 16.dp)

        // The to row shows the merchant name plus sort code and account number; a null
        // merchantBankAccount puts empty strings in every slot.
        TransferDetailRow(
            icon = R.drawable.bank_transfer_logo,
            label = stringResource(id = R.string.card_send_money_to_label),
            value = merchantBankAccount?.name.orEmpty(),
            subtitle = AnnotatedString(
                stringResource(
                    id = R.string.card_sort_code_account_number_label,
                    merchantBankAccount?.sortCode.orEmpty(),
                    merchantBankAccount?.accountNumber.orEmpty()
                )
            )
        )

        DesignComponents.Divider(
            modifier = Modifier.padding(top = 32.dp)
        )

        // The shown text is the reference argument, so a typed character appears only after the
        // view model emits state containing it.
        ReferenceField(
            value = reference,
            isValid = isValidReference,
            onChange = {
                onReferenceChange(it)
            })

        Spacer(modifier = Modifier.weight(1f))

        // Enablement follows isConfirmEnabled alone. onClick sends the current reference argument
        // together with amountState, which can still be null if no amount was ever entered.
        FilledButton(
            text = stringResource(id = R.string.card_send_money_transfer_action),
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    top = 8.dp,
                    bottom = 32.dp
                ),
            enabled = isConfirmEnabled,
            onClick = {
                onSend(reference, amountState)
            }
        )
    }
}

/**
 * Draws a label above a rounded, tinted row that holds a bordered icon tile and two lines of text.
 * The modifier parameter applies only to the outer column.
 */
@Composable
fun TransferDetailRow(
    icon: Int,
    label: String,
    value: String,
    subtitle: AnnotatedString,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // compositeOver blends primaryTextColor onto the surrounding content color, so a
        // translucent theme color yields an opaque result.
        Text(
            text = label,
            color = DesignComponents.primaryTextColor().compositeOver(LocalContentColor.current),
            style = d4_2.b().h_2
        )

        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = 4.dp)
                .background(color = m_2.p(d4_2.a()), shape = RoundedCornerShape(size = 8.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding comes before width and border, so the 40dp tile and its 8dp-rounded border
            // sit inside 16dp start, 8dp end and 8dp vertical spacing. heightIn lets the tile grow
            // taller than 40dp but never shorter.
            Surface(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 8.dp
                    )
                    .padding(vertical = 8.dp)
                    .width(40.dp)
                    .heightIn(min = 40.dp)
                    .border(
                        width = 1.dp,
                        color = m_2.l(d4_2.a()),
                        shape = RoundedCornerShape(size = 8.dp)
                    ),
                shape = RoundedCornerShape(size = 8.dp)
            ) {
                // contentDescription is null, so accessibility services treat the icon as
                // decorative.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null
                )
            }

            Column(
                modifier = Modifier.padding(vertical = 8.dp),
                verticalArrangement = Arrangement.Center
            ) {
                // maxLines = 1 with an ellipsis keeps a long name on one line, so the subtitle
                // below never moves down.
                Text(
                    text = value,
                    color = DesignComponents.primaryTextColor().compositeOver(LocalContentColor.current),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = d4_2.b().h_2
                )
                DesignComponents.Spacer(height = 4.dp)
                // The subtitle's own span styles, such as the balance highlight, override the
                // secondary text color set here.
                Text(
                    text = subtitle,
                    color = DesignComponents.secondaryTextColor().compositeOver(LocalContentColor.current),
                    style = d4_2.b().i
                )
            }
        }
    }
}
