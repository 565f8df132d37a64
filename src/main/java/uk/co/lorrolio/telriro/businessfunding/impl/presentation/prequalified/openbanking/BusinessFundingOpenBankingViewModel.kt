package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.events.BusinessFundingAccount
import app.presets.OnceValue
import app.security.PhoneNumberLogoutHandler
import com.altalix.analytics.AnalyticsTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging2.Logger2
import openbanking.entity.BankEntity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.businessfunding.api.BusinessFundingCategory
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.BusinessFundingInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingOfferInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OpenBankingInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BackNavigationEvent
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.GoToPermissionToAccess
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.GoToSubBankSelection
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.NavigateBack
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.OpenUrl
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel

/**
 * Drives the open-banking verification screens of the funding flow: the bank list and its search,
 * sub-banks, the permission and consent screens, the accounts the bank shares back, and the
 * success and error screens. The screens post their navigation through [navigationLiveData] and
 * read [stateLiveData]; the calls themselves live in the extension functions beside this class.
 */
class BusinessFundingOpenBankingViewModel(
    internal val accountsInteractor: OpenBankingInteractor,
    internal val statementsInteractor: BusinessFundingInteractor,
    internal val shortcutInteractor: BusinessFundingInteractor,
    internal val bankSelectInteractor: OpenBankingInteractor,
    internal val phoneNumberInteractor: FundingOfferInteractor,
    internal val dispatchers: PhoneNumberLogoutHandler,
    val tracker: AnalyticsTracker,
    val resources: Resources,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * A missing or unknown category is tracked as the transaction entry point.
     */
    val trackingCategory: TrackingCategory = when (savedStateHandle.get<String>("category")) {
        BusinessFundingCategory.ACCOUNT.category -> TrackingCategory.DOJO_ADVANCE_ACCOUNT
        BusinessFundingCategory.SHORTCUT.category -> TrackingCategory.DOJO_ADVANCE_SHORTCUT
        else -> TrackingCategory.DOJO_ADVANCE_TRANSACTION
    }

    /** The same category and tracker, under the names the Java click handlers read. */
    @JvmField
    val trackingContext: TrackingCategory = trackingCategory

    @JvmField
    val analytics: AnalyticsTracker = tracker

    internal val _viewState = MutableLiveData(BusinessFundingOpenBankingState())
    val stateLiveData: MutableLiveData<BusinessFundingOpenBankingState> get() = _viewState
    val viewState: LiveData<BusinessFundingOpenBankingState> get() = _viewState

    // Each route is delivered once: a screen that starts observing later (the next one on the back
    // stack) does not get the route that opened it again.
    internal val _navigationState: MutableLiveData<FundingRoute> = SingleUpdateLiveData()
    val navigationLiveData: MutableLiveData<FundingRoute> get() = _navigationState
    val navigationEvent: LiveData<FundingRoute> get() = _navigationState

    /** The text typed into the bank search. */
    var marketPhoneNumber: String = ""

    /** The bank last picked, whose authorisation the permission screen starts. */
    var institutionId: String = ""

    /** Every bank the server offered, before the search filter. */
    var bankList: List<BankEntity>? = null

    init {
        viewModelScope.launch { getMarketPhoneNumber() }
    }

    fun trackScreenView(screenName: TrackingScreenName) {
        tracker.trackScreen(BusinessFundingAccount(screenName.screen, trackingCategory, null))
    }

    fun registerJob(job: Job) {
        job.trackJob()
    }

    override fun onJobsActive() {
        _viewState.value = _viewState.value?.copy(isLoading = true)
    }

    override fun onAllJobsDone() {
        _viewState.value = _viewState.value?.copy(isLoading = false)
    }

    fun onError(error: Throwable) {
        Logger2.d(error)
        _viewState.value = _viewState.value?.copy(isLoading = false, errorEvent = OnceValue(error))
    }

    fun onErrorDismissed() {
        _viewState.value = _viewState.value?.copy(errorEvent = null)
    }

    /**
     * A bank with sub-banks opens their list first; any other bank goes to the permission screen.
     */
    fun onBankClicked(bank: BankEntity) {
        institutionId = bank.bankId
        _navigationState.value = if (bank.subBanks.isNotEmpty()) {
            GoToSubBankSelection(bank.bankId)
        } else {
            GoToPermissionToAccess(bank.bankId)
        }
    }

    /**
     * True leaves the whole flow; false goes back one screen.
     */
    fun onBackClick(closeFlow: Boolean) {
        _navigationState.value = if (closeFlow) BackNavigationEvent else NavigateBack
    }

    fun onBackClicked() = onBackClick(false)

    fun onPrivacyPolicyClicked() {
        _navigationState.value = OpenUrl(resources.getString(R.string.youlend_privacy_policy))
    }
}
