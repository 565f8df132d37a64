package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import app.analytics.events.SpendingClickedSettingsIconEvent
import androidx.lifecycle.MutableLiveData as U_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import app.featureflags.FeatureFlags
import kotlinx.coroutines.launch
import app.navigation4.NavigationEvent
import app.navigation4.OpenSpendingSettings
import spending.wiring.SpendingRepositoryWrapper
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.featureflags.FeatureFlag
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.SpendingTransactionSource
import delegate.StateDelegate as TaggedWrapper
import card.CardFrozenUseCase

internal class SpendingTransactionViewModel(
    private val accountInfoUseCase: SpendingRepositoryWrapper,
    private val transactionStore: CardFrozenUseCase,
    private val observeUseCase: SpendingRepositoryWrapper,
    private val transactionRepo: SpendingTransactionSource,
    private val featureFlagManager: FeatureFlags,
    private val tracker: AnalyticsTracker
) : ViewModel() {
    private val stateHolder =
        TaggedWrapper(
            SpendingTransactionState(
                isLoading = false,
                isCardFrozen = false,
                isSendMoneyEnabled = false,
                bankAccount = null,
                balance = null,
                transactions = null,
                selectedTransaction = null
            )
        )
    /**
     * Every read and write goes through stateHolder, whose liveData is exposed below.
     */
    @set:JvmName("writeState") // setState is the setter the Java actions call (below)
    private var state: SpendingTransactionState by stateHolder

    val stateLiveData: U_2<SpendingTransactionState> =
        stateHolder.liveData

    @JvmField
    val eventChannel =
        SingleUpdateLiveData<NavigationEvent>()

    /** The screen's analytics, as its actions and effects track through it. */
    internal val analytics get() = tracker

    /** The sheets and screens the list opens (add money, send money, statements). */
    internal val navigationEvents = SingleUpdateLiveData<NavigationEvent>()

    internal val accountInformationUseCase get() = accountInfoUseCase
    internal val balanceUseCase get() = accountInfoUseCase
    internal val cardStateUseCase get() = observeUseCase
    internal val transactionsSource get() = transactionRepo

    @JvmName("getState10")
    internal fun getState(): SpendingTransactionState = state

    @JvmName("setState")
    internal fun setState(value: SpendingTransactionState) {
        state = value
    }

    /** The settings icon: tracked, then the settings screen is opened. */
    fun onSettingsClicked() = trackAndNotify()

    /**
     * The event is tracked before the navigation event is posted.
     */
    fun trackAndNotify() {
        tracker.trackEvent(SpendingClickedSettingsIconEvent.INSTANCE)
        eventChannel.value = OpenSpendingSettings
    }

    /**
     * The four loads run as separate coroutines and can finish in any order. Each copies only its
     * own field from the current state, so results don't overwrite each other. Each call launches
     * the loads again, but the two collectors only on the first call.
     */
    fun loadData() {
        getAccountInformation()
        observeCardState()
        getTransactions()
        observeBalance()
        collectorsStarted = true

        // The flag is read once per loadData call, so a later change shows only after the next
        // call.
        val isDojoCardTransfersFeatureEnabled =
            featureFlagManager.isEnabled(FeatureFlag.DOJO_CARD_TRANSFERS)
        state = state.copy(
            isSendMoneyEnabled = isDojoCardTransfersFeatureEnabled
        )
    }

    private fun getAccountInformation() {
        viewModelScope.launch {
            state = state.copy(bankAccount = accountInfoUseCase.getBankAccount())
        }
    }

    /** Set by the first loadData; its two collectors run for the life of viewModelScope. */
    private var collectorsStarted = false

    private fun observeCardState() {
        // Started once, so a later loadData (resume, refresh) adds no collector beside it.
        if (collectorsStarted) return
        viewModelScope.launch {
            // Collects for the life of viewModelScope; each emission replaces isCardFrozen.
            observeUseCase.observeCardFrozen().collect { isFrozen ->
                state = state.copy(isCardFrozen = isFrozen)
            }
        }
    }

    private fun getTransactions() {
        viewModelScope.launch {
            state = state.copy(transactions = transactionRepo.getTransactions())
        }
    }

    private fun observeBalance() {
        // Started once, so a later loadData (resume, refresh) adds no collector beside it.
        if (collectorsStarted) return
        viewModelScope.launch {
            // Collects for the life of viewModelScope; each emission replaces the balance.
            accountInfoUseCase.observeBalance().collect { balance ->
                state = state.copy(balance = balance)
            }
        }
    }
}
