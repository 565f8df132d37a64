/*
 * Drives the business funding screens from one view model. Interactor calls run in viewModelScope,
 * and a returned ApplicationStatus goes through handleEntityUpdate, which copies it into the state
 * LiveData and sets a FundingRoute on events for the screens to act on. Failures go to
 * handleError, which stores the Throwable in state until onErrorDismissed clears it. Construction
 * reads the saved-state arguments, fixes the tracking category, writes tracking params into the
 * shared funding repository, and starts the eligibility and testimony fetches. Most public methods
 * further down are aliases that forward to a few core handlers under the names the screens call.
 * Separate StateFlows carry the signature steps' flags.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.ViewOffersClickAction
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.OffersLoadingEmailClick
import com.altalix.analytics.AnalyticsTracker
import app.analytics.events.BusinessFundingAccount
import app.analytics.events.BusinessFundingClickedAcceptAndContinue
import app.analytics.events.BusinessFundingClickedCancelConfirm
import app.analytics.events.BusinessFundingClickedContinue
import app.analytics.events.BusinessFundingClickedLink
import app.analytics.events.BusinessFundingClickedSignAgreement as FundingSignAgreementClicked
import app.analytics.events.OptionClickEvent
import fundingevents.ViewContractEvent
import app.lending.state.ApplicationStatus
import app.lending.state.BusinessFundingOffersEntity
import app.lending.state.ContractSigned
import app.lending.state.Eligible
import app.lending.state.EmptyApplicationStatus
import app.lending.state.FlexibleOffersProvided
import app.lending.state.LeadSubmitted
import app.lending.state.LoanFunded
import app.lending.state.OfferAccepted
import app.lending.state.OffersProvided
import app.lending.state.OnBoarding
import fundingstate.OtpPending
import fundingstate.OtpRequired
import app.lending.state.PreApprovedOfferProvided
import app.lending.state.Rejected
import app.funding.tracking.BusinessFundingTrackingParams
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.businessfunding.api.BusinessFundingCategory
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.AccountVerificationMethodEntity
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.BusinessFundingVerificationSelectionEntity
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingRepositoryHolder
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.PollingInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.StatementInteractor
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.coredeeplink.impl.DeeplinkValidatorImpl

/**
 * Six parameters share the type OfferInteractor, three share StatementInteractor and two share
 * FundingInteractor. Only argument order decides which instance serves which call, so swapping two
 * of the same type still compiles.
 */
class BusinessFundingViewModel(
    private val fundingStateInteractor: OfferInteractor,
    private val eligibilityInteractor: OfferInteractor,
    private val offersInteractor: StatementInteractor,
    private val selectedOfferInteractor: OfferInteractor,
    private val contractInteractor: OfferInteractor,
    private val testimoniesInteractor: StatementInteractor,
    private val verificationInteractor: FundingInteractor,
    private val openBankingInteractor: FundingInteractor,
    private val cancelInteractor: OfferInteractor,
    private val signAgreementInteractor: StatementInteractor,
    private val trackingInteractor: OfferInteractor,
    private val deeplinkValidator: DeeplinkValidatorImpl,
    @JvmField internal val tracker: AnalyticsTracker,
    internal val resources: Resources,
    fundingRepositoryHolder: FundingRepositoryHolder,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Starts not loading, with EmptyApplicationStatus and no offers. Every update below goes
     * through state.value?.copy, so the value must never be set to null. After that, each copy
     * would be skipped and the screen would stop changing.
     */
    val state = MutableLiveData(
        BusinessFundingState(
            isLoading = false,
            entity = EmptyApplicationStatus,
            customerTestimony = null,
            offers = emptyList(),
            selectedOffer = null,
            error = null,
        )
    )

    /**
     * Routes for the screens. Every write happens on the main thread, as LiveData's value setter
     * needs, because viewModelScope dispatches on Dispatchers.Main.
     */
    val events = SingleUpdateLiveData<FundingRoute>()
    /**
     * Set once in init from the saved-state category argument. Because it is a val, every branch
     * of that when must assign it.
     */
    @JvmField internal val category: TrackingCategory
    /**
     * Both ids are first read in init, when the tracking params are built, so the lazy delegate
     * defers little. A missing key becomes the empty string.
     */
    private val applicationId: String by lazy { savedStateHandle.get<String>("applicationId").orEmpty() }
    private val merchantId: String by lazy { savedStateHandle.get<String>("merchantId").orEmpty() }
    /** The funding session holding the tracking details, whose link campaign and channel go with the application. */
    private val fundingSession = fundingRepositoryHolder.repository

    init {
        // A missing key (null), or any value that matches neither constant, falls to
        // DOJO_ADVANCE_TRANSACTION.
        val bizfundCategory = savedStateHandle.get<String>("category")
        category = when (bizfundCategory) {
            BusinessFundingCategory.ACCOUNT.category -> TrackingCategory.DOJO_ADVANCE_ACCOUNT
            BusinessFundingCategory.SHORTCUT.category -> TrackingCategory.DOJO_ADVANCE_SHORTCUT
            else -> TrackingCategory.DOJO_ADVANCE_TRANSACTION
        }

        val trackingParams = BusinessFundingTrackingParams(
            applicationId = applicationId,
            merchantId = merchantId,
            category = category,
            // the link's campaign and channel (its query, as the funding graph's arguments), which the funding screens read
            deeplinkCampaign = SavedStateReader(savedStateHandle, 0).invoke() as String?,
            deeplinkChannel = SavedStateReader(savedStateHandle, 1).invoke() as String?,
        )
        // Written before any fetch starts. fundingSession refers to this same repository object,
        // so onOpenBankingPermissionClick later sends these params along with the shared account
        // data.
        fundingRepositoryHolder.repository.info = trackingParams

        // Shows loading before the first status arrives; handleEntityUpdate or handleError clears
        // it.
        onJobsActive()
        // Eligibility and testimonies are fetched in two independent coroutines, so either may
        // finish first. Only the eligibility result produces a route.
        fetchBusinessFundingState(action = ::fetchEligibility)
        fetchCustomerTestimonies()
    }

    companion object {

        // Stores the new status and routes to the screen that matches it.
        private fun BusinessFundingViewModel.handleEntityUpdate(entity: ApplicationStatus) {
            // Offers are replaced, not merged, with each new status. selectedOffer keeps its
            // earlier value unless the status is OfferAccepted with a non-null selectedOffer. For
            // example, after offer A is chosen, an Eligible status leaves A selected.
            state.value = state.value?.copy(
                isLoading = false,
                entity = entity,
                // the offers the status carries (none for most), which the offers page lists
                offers = entity.offers,
                // the accepted offer, which the agreement to sign names
                selectedOffer = (entity as? OfferAccepted)?.selectedOffer ?: state.value?.selectedOffer,
            )
            // Each handled status sets exactly one route, even when that route was set before, so
            // a repeated status re-emits it.
            events.value = when (entity) {
                is Eligible -> EligibleRoute
                is OffersProvided -> BespokeEditRequested
                is PreApprovedOfferProvided -> PreApprovedOfferRoute
                is FlexibleOffersProvided -> FlexibleOffersRoute
                is OfferAccepted -> when {
                    // The combined check must come first. If the flex-only test came before it, a
                    // status eligible for both would take FlexOnlyRoute.
                    entity.isEligibleForFlexOffers && entity.isEligibleForInstantSigning -> FlexAndInstantRoute
                    entity.isEligibleForFlexOffers -> FlexOnlyRoute
                    entity.isEligibleForInstantSigning -> GoToBespokeOfferScreen.INSTANCE
                    else -> OffersRoute
                }

                is ContractSigned, is LoanFunded, is Rejected -> ContractRoute
                is OnBoarding -> OnboardingRoute
                is OtpRequired, is OtpPending -> OtpRoute
                else -> {
                    // Statuses with no route here, such as LeadSubmitted or
                    // EmptyApplicationStatus, only update state. The return skips the events
                    // assignment, so the current screen stays.
                    state.value = state.value?.copy(isLoading = false)
                    return
                }
            }
        }

        /**
         * Keeps the status and offers, so the last known data remains alongside the error. The
         * error stays until onErrorDismissed.
         */
        private fun BusinessFundingViewModel.handleError(error: Throwable) {
            state.value = state.value?.copy(
                isLoading = false,
                error = error
            )
        }

        /**
         * Read at call time by each interactor call that needs a reference, so it follows the
         * latest stored status. Gives the empty string when state or its reference is null.
         */
        fun BusinessFundingViewModel.getEntityReference(): String =
            state.value?.entity?.reference ?: ""
    }

    /**
     * Also called directly before state fetches (init, refresh, handleDeeplink) so loading shows
     * at once. Only isLoading changes.
     */
    override fun onJobsActive() {
        state.value = state.value?.copy(isLoading = true)
    }

    /**
     * Clears only the loading flag; status and error are left as they are.
     */
    override fun onAllJobsDone() {
        state.value = state.value?.copy(isLoading = false)
    }

    /**
     * Takes the fetch as a suspend function reference so the eligibility, offers and
     * selected-offer fetches share one success path (handleEntityUpdate) and one failure path
     * (handleError). These fetches are not passed to trackJob.
     */
    private fun fetchBusinessFundingState(action: suspend () -> ApplicationStatus) {
        viewModelScope.launch {
            runCatching { action() }
                .onSuccess { handleEntityUpdate(it) }
                .onFailure { handleError(it) }
        }
    }

    /**
     * Eligibility is read at start and on deeplinks, offers on refresh, and the selected offer
     * through fetchSelectedOffer.
     */
    private suspend fun fetchEligibility(): ApplicationStatus = eligibilityInteractor.checkEligibility()

    private suspend fun fetchOffers(): ApplicationStatus = offersInteractor.fetchOffers()

    private suspend fun loadSelectedOffer(): ApplicationStatus = selectedOfferInteractor.fetchSelectedOffer()

    /**
     * A failure is dropped: the testimony stays null, no error is stored and isLoading is not
     * touched.
     */
    private fun fetchCustomerTestimonies() {
        viewModelScope.launch {
            runCatching { testimoniesInteractor.fetchCustomerTestimony() }
                .onSuccess { state.value = state.value?.copy(customerTestimony = it) }
        }
    }

    /**
     * Unlike init, refresh reads offers rather than eligibility.
     */
    fun refresh() {
        onJobsActive()
        fetchBusinessFundingState(::fetchOffers)
    }

    /**
     * Sets no loading flag before the call, unlike refresh.
     */
    fun fetchSelectedOffer() = fetchBusinessFundingState(::loadSelectedOffer)

    /**
     * Asks the interactor for a fresh contract link rather than using the status's url. Success
     * only sets OpenContract and leaves state untouched.
     */
    fun fetchFundingContract() {
        viewModelScope.launch {
            runCatching { contractInteractor.fetchContractUrl(getEntityReference()) }
                .onSuccess { events.value = OpenContract(it) }
                .onFailure { handleError(it) }
        }
    }

    /**
     * isPreApproved is false whenever state is null or the status is not a pre-approved Eligible.
     */
    fun trackScreenView(screenName: TrackingScreenName) {
        val lendingTrackingEvent = BusinessFundingAccount(
            screen = screenName.screen,
            trackingCategory = category,
            isPreApproved = state.value?.isFlagSet() ?: false,
        )
        tracker.trackScreen(lendingTrackingEvent)
    }

    /**
     * Only these five statuses have a title. Any other, such as Eligible, gives null, which makes
     * the contact clicks below skip their tracking event.
     */
    fun getStateTitle(entity: ApplicationStatus): String? = when (entity) {
        is LeadSubmitted -> R.string.funding_state_incomplete_title
        is LoanFunded -> R.string.funding_instant_state_funded_title
        is ContractSigned -> R.string.funding_instant_state_signed_title
        is OnBoarding -> R.string.funding_state_submitted_title
        is Rejected -> R.string.funding_instant_state_rejected_title
        else -> null
    }?.let { resources.getString(it) }

    /**
     * Opens the url carried by the current status, with no network call. With no url, the route
     * carries an empty string.
     */
    fun onContractClick() {
        val viewContractEvent = ViewContractEvent(category = category)
        tracker.trackEvent(event = viewContractEvent)

        val url = state.value?.entity?.url ?: ""
        events.value = OpenUrl(url)
    }

    fun observeStatePolling() {
        viewModelScope.launch {
            // Each tick of the polling's ticker (on the io dispatcher) polls once and waits until
            // the answer is handled on the main thread; the ticker runs until the activity stops.
            pollingInteractor {
                runBlocking {
                    // Launched in viewModelScope so that handleEntityUpdate and handleError write
                    // LiveData on the main thread, not on the ticker's io thread.
                    viewModelScope.launch {
                        // A null poll result changes nothing. A status that maps to a route sets
                        // that route again on every tick.
                        runCatching { fundingStateInteractor.pollState(getEntityReference()) }
                            .onSuccess { it?.let { status -> handleEntityUpdate(status) } }
                            .onFailure { handleError(it) }
                    }.join()
                }
            }
        }
    }

    /**
     * The chosen offer is stored before the call so the screen shows it at once. On failure it
     * stays stored; on success an OfferAccepted status may replace it. A null offer is passed
     * through as is.
     */
    fun onOfferSelected(configurationSlug: BusinessFundingOffersEntity?) {
        val clickAcceptAndContinueEvent = BusinessFundingClickedContinue(trackingCategory = category)
        tracker.trackEvent(event = clickAcceptAndContinueEvent)

        viewModelScope.launch {
            state.value = state.value?.copy(selectedOffer = configurationSlug)
            runCatching { selectedOfferInteractor.acceptOffer(getEntityReference(), configurationSlug) }
                .onSuccess { handleEntityUpdate(it) }
                .onFailure { handleError(it) }
        }
    }

    /**
     * The dialer route is set whatever the status. The link click is tracked only when
     * getStateTitle gives a title, so not for Eligible.
     */
    fun onCallClick(number: String) {
        val offerSlug: String? = state.value?.entity?.let { getStateTitle(it) }
        offerSlug?.let {
            val clickLinkEvent = BusinessFundingClickedLink(
                linkText = number,
                contentTitle = it,
                cat = category,
            )
            tracker.trackEvent(event = clickLinkEvent)
        }

        events.value = OpenDialer(phoneNumber = number)
    }

    /**
     * Follows the same rule as onCallClick, but sets an email route.
     */
    fun onEmailClick(email: String) {
        val offerSlug: String? = state.value?.entity?.let { getStateTitle(it) }
        offerSlug?.let {
            val clickLinkEvent = BusinessFundingClickedLink(
                linkText = email,
                contentTitle = it,
                cat = category,
            )
            tracker.trackEvent(event = clickLinkEvent)
        }

        events.value = OpenEmail(emailAddress = email)
    }

    /**
     * Manual upload routes at once, with no network call. Any other choice asks the interactor,
     * whose result is already a FundingRoute and is emitted as is. Only this branch is a tracked
     * job.
     */
    fun onVerificationSelected(verification: BusinessFundingVerificationSelectionEntity) {
        val clickContinueEvent = BusinessFundingClickedContinue(trackingCategory = category)
        tracker.trackEvent(event = clickContinueEvent)

        if (verification == BusinessFundingVerificationSelectionEntity.MANUAL) {
            events.value = BusinessFundingManualUploadRequest
        } else {
            trackJob(viewModelScope.launch {
                runCatching { verificationInteractor.checkOpenBankingState(getEntityReference()) }
                    .onSuccess { events.value = it }
                    .onFailure { handleError(it) }
            })
        }
    }

    /**
     * Tracking only: MANUAL gets the manual-upload label, and every other choice gets the
     * open-banking label.
     */
    fun onVerificationInfoClick(verification: BusinessFundingVerificationSelectionEntity) {
        val option = when (verification) {
            BusinessFundingVerificationSelectionEntity.MANUAL -> R.string.funding_verify_manual_upload
            else -> R.string.funding_verify_open_banking
        }

        val optionClickEvent = OptionClickEvent(
            selectedOption = resources.getString(option),
            contentTitle = resources.getString(R.string.funding_verify_title),
            cat = category
        )

        tracker.trackEvent(event = optionClickEvent)
    }

    /**
     * Sends the chosen method together with fundingSession.info, the tracking params that init
     * stored. The returned route is emitted directly.
     */
    fun onOpenBankingPermissionClick(verificationMethodEntity: AccountVerificationMethodEntity) {
        val clickAcceptAndContinueEvent = BusinessFundingClickedAcceptAndContinue(trackingCategory = category)
        tracker.trackEvent(event = clickAcceptAndContinueEvent)

        trackJob(
            job = viewModelScope.launch {
                runCatching { openBankingInteractor.shareAccountData(getEntityReference(), verificationMethodEntity, fundingSession.info) }
                    .onSuccess { events.value = it }
                    .onFailure { handleError(it) }
            }
        )
    }

    /**
     * A successful signature returns a status that is routed like any other; for example,
     * ContractSigned leads to ContractRoute.
     */
    fun onSignAgreementClick() {
        val signAgreementEvent = FundingSignAgreementClicked(trackingCategory = category)
        tracker.trackEvent(event = signAgreementEvent)

        viewModelScope.launch {
            runCatching { signAgreementInteractor.signAgreement(getEntityReference()) }
                .onSuccess { handleEntityUpdate(it) }
                .onFailure { handleError(it) }
        }
    }

    /**
     * Only picks the route; state.isLoading is neither read nor changed.
     */
    fun emitLoadingEvent(isLoading: Boolean) {
        val route = when {
            isLoading -> BackNavigationEvent
            else -> ReviewDialogClosed
        }
        events.value = route
    }

    /**
     * The cancel result is routed like any fetched status, and failures go to handleError.
     */
    fun onCancelApplication() {
        val cancelEvent = BusinessFundingClickedCancelConfirm(trackingCategory = category)
        tracker.trackEvent(event = cancelEvent)

        trackJob(
            job = viewModelScope.launch {
                runCatching { cancelInteractor.cancelApplication(getEntityReference()) }
                    .onSuccess { handleEntityUpdate(it) }
                    .onFailure { handleError(it) }
            }
        )
    }

    /** Back from a funding screen: false closes the dialog (ReviewDialogClosed), true goes back. */
    fun onBackClick(isLoading: Boolean) = emitLoadingEvent(isLoading)

    /** Fetches a fresh contract link and opens it. */
    fun getFundingContract() = fetchFundingContract()

    /** The verification the customer picked: manual upload, or the open banking check. */
    fun onVerificationChoiceSelected(verification: BusinessFundingVerificationSelectionEntity) =
        onVerificationSelected(verification)

    /** Tracks which verification option the customer looked at. */
    fun onVerificationChoiceSelectedTrack(verification: BusinessFundingVerificationSelectionEntity) =
        onVerificationInfoClick(verification)

    /** The state screen's "view in YouLend" button. */
    fun viewOnYouLendClicked() = onContractClick()

    /** Records that [screenName] was shown. */
    fun trackScreen(screenName: TrackingScreenName) = trackScreenView(screenName)

    // The prequalified screens' calls (PrequalifiedScreens*.kt), under the names those screens use.

    /** The one-off routes as a flow, for the screens that collect them while started. */
    // Each route taken once, as the activity's observer takes it: a screen drawn anew is not handed the route it came by.
    val navigationEvents: Flow<FundingRoute> get() = events.asSingleFlow()

    /** The one-off routes, for the screens that observe them. */
    val navigationEvent: LiveData<FundingRoute> get() = events

    // The signature steps' outcomes. Null is "nothing to act on": each screen resets a flag once it
    // has acted on it.
    val isSignatureVerificationChoicePresentedFlow: StateFlow<Boolean?> = MutableStateFlow(null)
    val isSignatureAuthenticationFlowFinishedAndFailedFlow: StateFlow<Boolean?> = MutableStateFlow(null)
    val isSignatureSuccessfullySignedFlow: StateFlow<Boolean?> = MutableStateFlow(null)
    val isOtpVerificationSuccessFlow: StateFlow<Boolean?> = MutableStateFlow(null)
    val isSignatureVerificationFlowCancelledFlow: StateFlow<Boolean?> = MutableStateFlow(null)
    val isSignatureAuthenticationFlowFinishedAndVerifiedFlow: StateFlow<Boolean?> = MutableStateFlow(null)

    /**
     * Setters cast the read-only StateFlow back to its MutableStateFlow. StateFlow drops a value
     * equal to the current one, so setting true twice notifies collectors once.
     */
    fun onSignatureVerificationChoicePresented(value: Boolean?) {
        (isSignatureVerificationChoicePresentedFlow as MutableStateFlow).value = value
    }

    fun onOtpVerificationDone(value: Boolean?) {
        (isOtpVerificationSuccessFlow as MutableStateFlow).value = value
    }

    /** Ends the verification flow: both its outcomes (cancelled, verified) take [value]. */
    fun onSignatureVerificationFlowFinished(value: Boolean?) {
        (isSignatureVerificationFlowCancelledFlow as MutableStateFlow).value = value
        (isSignatureAuthenticationFlowFinishedAndVerifiedFlow as MutableStateFlow).value = value
    }

    /** The customer is verified: with [moveToNext] the agreement is signed. */
    fun doOnSignatureVerificationFlowFinishedAndVerified(moveToNext: Boolean) {
        // With moveToNext false nothing happens, not even tracking.
        if (moveToNext) onSignAgreementClick()
    }

    /**
     * Every back and close alias from here down to onErrorButtonClicked passes false, so each sets
     * ReviewDialogClosed. None of them sets BackNavigationEvent.
     */
    fun onVerificationChoiceCancelled() = onBackClick(false)

    fun handleVerificationChoiceBackAction() = onBackClick(false)

    /** Back from a funding screen's top bar, as the screens' back actions do it. */
    fun onBackClick() = onBackClick(false)

    fun onBack() = onBackClick(false)

    fun onBackClicked() = onBackClick(false)

    fun onCloseClick() = onBackClick(false)

    fun onCloseClicked() = onBackClick(false)

    fun onFirstAction() = onBackClick(false)

    fun onActionClick() = onBackClick(false)

    fun onOffersBackClick() = onBackClick(false)

    fun onOffersCloseClick() = onBackClick(false)

    fun onOpenBankingBackClick() = onBackClick(false)

    fun onPermissionBackClicked() = onBackClick(false)

    fun onPermissionDeclineClicked() = onBackClick(false)

    /** The error screen's close button. */
    fun onButtonClicked() = onBackClick(false)

    fun onErrorButtonClicked() = onBackClick(false)

    /**
     * Clears only the error; the status, offers and loading flag stay.
     */
    fun onErrorDismissed() {
        state.value = state.value?.copy(error = null)
    }

    fun onEmailClicked(email: String) = onEmailClick(email)

    fun onPhoneNumberClicked(number: String) = onCallClick(number)

    /**
     * Always treats the text as a phone number, unlike the contact-link handlers below, which
     * check for '@'.
     */
    fun onContactClick(number: String) = onCallClick(number)

    /** A contact link (an email address or a phone number). */
    fun onErrorLinkClicked(contact: String?) = onContactLinkClicked(contact)

    fun onOffersLoadingLinkClicked(contact: String?) = onContactLinkClicked(contact)

    fun onPermissionHelpClicked(contact: String?) = onContactLinkClicked(contact)

    private fun onContactLinkClicked(contact: String?) {
        // Null does nothing, not even tracking.
        val link = contact ?: return
        // Any text containing '@' counts as an email address. Anything else, even empty text, goes
        // to the dialer.
        if (link.contains('@')) onEmailClick(link) else onCallClick(link)
    }

    /**
     * The delayed loading screen's e-mail link (its contact text hands the address here): the mail app opens, as
     * OffersLoadingEmailClick does.
     */
    fun onOffersLoadingButtonClicked(contact: String? = null) {
        // Null does nothing. Otherwise a new OffersLoadingEmailClick bound to this view model is
        // built and invoked with the address on each call.
        contact?.let { OffersLoadingEmailClick(this)(it) }
    }

    /** A link in the share permission text (its label): the page it names opens. */
    fun onPermissionLinkClicked(link: String?) =
        uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.LinkClickedAction(this).invoke(link.orEmpty())

    /** A link in the verification choice's terms (the share permission text's labels). */
    fun onOtherVerificationChoiceSelected(link: String?) = onPermissionLinkClicked(link)

    /** The landing's continue button: the offers, or account verification first. */
    fun onContinueClicked() = ViewOffersClickAction(this).invoke()

    /** Share the account data through open banking. */
    fun onOpenBankingOpenBankClick() = onOpenBankingPermissionClick(AccountVerificationMethodEntity.OPEN_BANKING)

    /**
     * Takes the same path as onOfferSelected, with a non-null offer.
     */
    fun onOfferConfirmed(offer: BusinessFundingOffersEntity) = onOfferSelected(offer)

    fun onCancelApplicationConfirmed() = onCancelApplication()

    fun onConfirmCancelClick() = onCancelApplication()

    /** The cancel dialog was dismissed: only tracked. */
    fun onCancelApplicationDismissed() = uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.TrackCancelDismissedAction(this).invoke()

    fun onCancelDialogDismiss() = onCancelApplicationDismissed()

    /** The landing screen was shown. */
    suspend fun onScreenShown() = uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.landingScreenEffect(this)

    /** The error screen was shown: its start effect (tracked, and its routes go to [onNavigationEvent] while [owner] lives). */
    suspend fun onScreenStarted(owner: LifecycleOwner, onNavigationEvent: (FundingRoute) -> Unit) =
        uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.errorScreenSubmittedEffect(this, owner, onNavigationEvent)

    /** The status polling's ticker (observeStatePolling starts it), which the activity cancels when it stops. */
    val pollingInteractor = PollingInteractor(dispatchers.DispatcherProvider())

    /**
     * A link that reached the running activity: back from the bank's consent page
     * (openBankRedirect=true) the customer picks the account to share; any other link reads the
     * status again.
     */
    fun handleDeeplink(uri: android.net.Uri) {
        // Uri.getBooleanQueryParameter gives false when the parameter is absent or is "false" or
        // "0" in any case, and true otherwise, so openBankRedirect=yes counts as true. It throws
        // on opaque URIs such as mailto: ones.
        if (uri.getBooleanQueryParameter("openBankRedirect", false)) {
            events.value = GoToSelectBankAccount
        } else {
            // Same start as init: loading is switched on, then eligibility is read again and
            // routed.
            onJobsActive()
            fetchBusinessFundingState(::fetchEligibility)
        }
    }
}
