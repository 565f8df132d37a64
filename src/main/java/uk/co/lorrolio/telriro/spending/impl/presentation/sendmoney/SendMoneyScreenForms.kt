package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.Lifecycle
import app.navigation4.NavigationEvent
import app.payment.model.BankAccountEntity
import app.payment.model.MerchantBankAccountEntity
import app.spending.entity.SpendingBalanceEntity
import com.google.android.gms.internal.measurement.E1_2
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import spending.wiring.SpendingRepositoryWrapper
import uk.co.lorrolio.telriro.domain.repository.links.Link
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState

/*
 * The names the send money screen (SendMoneyComposables.kt, SendMoneySendCallback) reads, in the
 * forms the view model, its actions and its sources hold them under.
 */

/** The screen's navigation callback. */
typealias OnNavigation = (NavigationEvent) -> Unit

/** The screen's events. */
object SendMoneyContract {
    sealed class Event {
        /** Back (the system back). */
        object OnNavigateBack : Event()

        /** The reference typed. */
        data class OnReference(val reference: String) : Event()

        /** The amount typed (none while the field is empty). */
        data class OnAmount(val amount: BigDecimal?) : Event()

        /** Send [amount] with [reference]. */
        data class OnSubmit(val reference: String, val amount: BigDecimal?) : Event()
    }
}

/**
 * Where the screen goes next (the view model's status events), as it collects them: each event once, as the live
 * data's own observers get it (the status page's among them; the amount screen, opened or started again, is not
 * handed the last one).
 */
val SendMoneyViewModel.onEffect: Flow<NavigationEvent>
    get() = statusEvent.asSingleFlow()

/** A lifecycle event of the screen: each start loads the account, the balance and the support link. */
fun SendMoneyViewModel.onLifecycleEvent(event: Lifecycle.Event) {
    SendMoneySendCallback(this, 0).invoke(Unit, event)
}

/** The top bar's back ([SendMoneyEnterAmountScreenOnBackClicked]). */
fun SendMoneyViewModel.onNavigateBack() = SendMoneyEnterAmountScreenOnBackClicked(this).invoke()

/** One event of the screen, carried out by the action of its kind. */
fun SendMoneyViewModel.onEvent(onEvent: SendMoneyContract.Event) {
    when (onEvent) {
        SendMoneyContract.Event.OnNavigateBack -> onNavigateBack()
        // A reference longer than the 18 characters the field allows is not taken.
        is SendMoneyContract.Event.OnReference -> SendMoneyInputForwarder(
            { SendMoneyEnterAmountScreenOnReferenceUpdated(this).invoke(it as String) }, 2,
        ).invoke(onEvent.reference)
        is SendMoneyContract.Event.OnAmount -> SendMoneyEnterAmountScreenOnAmountUpdated(this).invoke(onEvent.amount ?: BigDecimal.ZERO)
        is SendMoneyContract.Event.OnSubmit -> SendMoneySendCallback(this, 1).invoke(onEvent.amount ?: BigDecimal.ZERO, onEvent.reference)
    }
}

/** The form while the balance and its placeholder are not read yet (shown empty). */
@Composable
fun SendMoneyForm(
    bankAccount: BankAccountEntity?,
    merchantBankAccount: MerchantBankAccountEntity?,
    balance: String?,
    placeholder: String?,
    reference: String,
    insufficientFunds: Boolean,
    isConfirmEnabled: Boolean,
    isValidReference: Boolean,
    onReferenceChange: (String) -> Unit,
    onAmountChange: (BigDecimal?) -> Unit,
    onSend: (String, BigDecimal?) -> Unit,
) = SendMoneyForm(
    bankAccount, merchantBankAccount, balance.orEmpty(), placeholder.orEmpty(), reference, insufficientFunds,
    isConfirmEnabled, isValidReference, onReferenceChange, onAmountChange, onSend,
)

/** The state the send money callbacks read: the spending repository's cached state. */
internal val SpendingRepositoryWrapper.repositoryState: SpendingRepositoryState
    get() = repository

/** The merchant's own bank account the money goes to, as the repository's cached state holds it. */
internal val SpendingRepositoryState.accountMapper: MerchantBankAccountEntity?
    get() = amount

/**
 * Shows each card account the repository reads (the cardholder the money comes from) with the
 * merchant's bank account (where it goes): the name its callers use for [SendMoneyFlowCollector].
 */
internal typealias AccountInformationCollector = SendMoneyFlowCollector

/** The link the screens open for [link] (the contact-us page), from the view model's links provider. */
internal suspend fun Any?.B(link: Link): String = (this as E1_2).B(link)

/** The type scale's styles under the names the transfer rows read. */
internal val Typography.h_2: TextStyle
    get() = titleMedium

internal val Typography.i: TextStyle
    get() = titleSmall

/**
 * Shows each balance the repository reads (kind 20 of the merged collector
 * androidx.compose.foundation.text.input.internal.a, which stays out of the build): the balance
 * the amount is checked against, in its currency, with the amount zero as the field's placeholder.
 */
internal class SendMoneyBalanceCollector(private val viewModel: SendMoneyViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val balance = value as SpendingBalanceEntity
        // transactionRef is set even when state is null and the copy below yields null.
        viewModel.transactionRef = balance
        viewModel.mutableState.value = viewModel.state.value?.copy(
            balance = balance.formattedBalance,
            currencyType = balance.currency,
            placeholder = com.google.mlkit.common.sdkinternal.b_2.b(BigDecimal.ZERO, balance.currency),
        )
    }
}
