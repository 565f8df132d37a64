package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData as U_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import card.CardFrozenUseCase
import app.payment.model.BankAccountEntity
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryImpl
import com.altalix.analytics.AnalyticsTracker
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import spending.wiring.CardSettingsUseCase
import spending.wiring.FrozenCardToggleUseCase
import spending.wiring.SpendingStateUseCase
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import app.navigation4.NavigationEvent as ISpendingSettingsEvent

class SpendingSettingsViewModel(
    val spendingStateUseCase: SpendingStateUseCase,
    val spendingInformationUseCase: SpendingStateUseCase,
    val cardSettingsUseCase: CardSettingsUseCase,
    val cardFrozenUseCase: CardFrozenUseCase,
    val frozenCardToggleUseCase: FrozenCardToggleUseCase,
    val activeCardUseCase: FrozenCardToggleUseCase,
    @JvmField
    val analyticsTracker: AnalyticsTracker,
    val resources: Resources
) : ViewModel() {
    @JvmField
    val singleLiveEvent: SingleUpdateLiveData<ISpendingSettingsEvent> = SingleUpdateLiveData()
    /**
     * Starts with the toggle enabled, nothing loading, no items and no bank account, so the screen
     * can render before any load.
     */
    @JvmField
    val uiState: U_2<SpendingSettingsState?> = U_2(
        SpendingSettingsState(
            isLoading = false,
            isCardFrozen = false,
            isFrozenCardToggleEnabled = true,
            isFrozenCardToggleActive = false,
            settingItems = emptyList(),
            panDetailsUrl = "",
            bankAccount = null,
            disableViewCardDetails = false,
            showBottomSheet = false,
            isWidgetLoading = false
        )
    )

    /**
     * The toggle flags are written without waiting for loadSpendingState to finish.
     */
    fun fetchSpendingState(isFrozenCardToggleEnabled: Boolean, isFrozenCardToggleActive: Boolean) {
        viewModelScope.launch {
            loadSpendingState()
        }
        val value = this.uiState.value
        // copy on a null state yields null, so a cleared state stays cleared instead of being
        // rebuilt from these flags.
        val state = value?.copy(
            isFrozenCardToggleEnabled = isFrozenCardToggleEnabled,
            isFrozenCardToggleActive = isFrozenCardToggleActive
        )
        this.uiState.value = state
    }

    /** The parent of the collectors the last resume started (LifecycleResumeObserver). */
    internal val resumeCollectors = SupervisorJob(viewModelScope.coroutineContext.job)

    /** The holder the settings-list job reads the repository through. */
    internal val settingItemsUseCase get() = spendingStateUseCase

    /** The holder the card-details job reads the cached access tokens through. */
    internal val spendingRepositoryBinder get() = activeCardUseCase

    private suspend fun loadSpendingState() = fetchSpendingState()

    /** Sets the freeze toggle's flags, as fetchSpendingState does, around a freeze or unfreeze. */
    fun refreshState(isFrozenCardToggleEnabled: Boolean, isFrozenCardToggleActive: Boolean) =
        fetchSpendingState(isFrozenCardToggleEnabled, isFrozenCardToggleActive)

    /** Shows the account's bank details ([SettingsStateCollector], kind 1); a null state stays null. */
    suspend fun updateAccountInformation(bankAccount: BankAccountEntity?) =
        SettingsStateCollector(this, 1).emit(bankAccount)

    /**
     * Shows the card's settings list and ends the loading ([SettingsStateCollector], kind 0); a null
     * state stays null.
     */
    suspend fun settingItemsCollector(settingItems: List<Any?>, @Suppress("UNUSED_PARAMETER") repository: SpendingRepositoryImpl) =
        SettingsStateCollector(this, 0).emit(settingItems)

    /**
     * Only flips showBottomSheet and keeps every other field; a null state stays null.
     */
    fun hideBottomSheet() {
        val value = this.uiState.value
        val state = value?.copy(showBottomSheet = false)
        this.uiState.value = state
    }
}
