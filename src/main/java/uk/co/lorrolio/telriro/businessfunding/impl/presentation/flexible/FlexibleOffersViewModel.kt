/*
 * Keeps the flexible-offers screen state in one StateFlow and fills it from OfferInteractor. On
 * start, offers are fetched with no amount. After that, updateAmountValidity takes each amount
 * change and, for pre-approved providers only, calls reloadOffers with a valid amount. Each
 * provider that comes back goes through applyOffers, which builds the shown offers, the selected
 * offer, the button flags and the min/max labels. uiState is the only writable state and
 * uiStateFlow is its read-only view, so both hold the same value.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import androidx.lifecycle.viewModelScope
import app.lending.state.FundingOffersProvider
import app.lending.state.PreApprovedOfferProvided
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.measurement.internal.C_2
import com.google.mlkit.common.sdkinternal.b_2
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import download.DelegatingWrapper
import uk.co.lorrolio.telriro.businessfunding.impl.data.BusinessFundingException
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.StatementInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.fetchOffers
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingViewModel
import java.math.BigDecimal

class FlexibleOffersViewModel(
    private val offersInteractor: OfferInteractor,
    private val fundingInteractor: StatementInteractor,
    private val currencyFormatter: b_2,
    internal val analyticsTracker: AnalyticsTracker,
    private val offerSelector: C_2,
    wrapper: DelegatingWrapper,
) : FundingViewModel(wrapper) {

    companion object {
        /**
         * Count handed to C_2.m for each side of the input amount in the pre-approved flow. It is
         * also the size each side must reach before the two-per-side split is used.
         */
        private const val NUMBER_OF_OFFERS_FOR_PREAPPROVED_FLOW = 2
        /**
         * Total used when one side is short: the short side is kept whole and the other side gets
         * 4 minus its size, e.g. one offer above gives 4 - 1 = 3 for below.
         */
        private const val NUMBER_OF_OFFERS_FOR_GENERAL_FLOW = 4
        internal val debounceDuration = 1.toDuration(DurationUnit.SECONDS)
    }

    /**
     * Every update copies the current value, so fields not named in a copy keep their previous
     * values.
     */
    internal val uiState: MutableStateFlow<FlexibleOffersState> = MutableStateFlow(FlexibleOffersState())
    internal val uiStateFlow: StateFlow<FlexibleOffersState> = uiState.asStateFlow()
    internal val eventFlow = MutableSharedFlow<FlexibleOffersViewModelEvent>()

    init {
        viewModelScope.launch {
            initialOffersLoad()
        }
        // The amount buttons' changes reload the offers once they settle.
        viewModelScope.launch { collectEvents() }
    }

    /**
     * Null emissions are skipped here, while a reload turns a null into an error.
     */
    private suspend fun initialOffersLoad() {
        offersInteractor
            .fetchOffers()
            .collect { fundingOffersEntity ->
                // the amount first (pre-approved offers are picked around the input amount), as FetchOffers.kt seeds it
                fundingOffersEntity?.let { uiState.value = uiState.value.copy(inputAmount = it.amount) }
                fundingOffersEntity?.let { applyOffers(it) }
            }
    }

    private fun applyOffers(provider: FundingOffersProvider) {
        // Pre-approved providers keep the amount already in state; any other provider supplies its
        // own amount.
        val isPreApproved = provider is PreApprovedOfferProvided
        val amount = if (isPreApproved) uiState.value.inputAmount else provider.amount
        val offers = if (isPreApproved) {
            // Pre-approved offers are picked around the requested amount: some below it, some above it
            val doubleAmount = amount ?: 0.0
            val sorted = provider.offers.sortedBy { it.offerAmountDouble }

            // Offers equal to the amount count as below. Example: amount 5000 with offers 1000,
            // 4000, 6000, 7000, 8000 gives below [1000, 4000] and above [6000, 7000, 8000]; both
            // sides have two or more, so the last branch runs.
            val offersBelow = sorted.filter { it.offerAmountDouble <= doubleAmount }
            val offersAbove = sorted.filter { it.offerAmountDouble > doubleAmount }

            when {
                // Example of a short side: amount 5000 with offers 1000, 6000, 7000, 8000 leaves
                // one offer below, so the above branch runs with 4 - 1 = 3 and the single lower
                // offer stays in front.
                offersBelow.size < NUMBER_OF_OFFERS_FOR_PREAPPROVED_FLOW || offersAbove.size < NUMBER_OF_OFFERS_FOR_PREAPPROVED_FLOW ->
                    when {
                        offersBelow.size >= NUMBER_OF_OFFERS_FOR_PREAPPROVED_FLOW -> {
                            val numberOfOffersBelow = NUMBER_OF_OFFERS_FOR_GENERAL_FLOW - offersAbove.size
                            // The lower offers are handed over nearest-first (descending), and the
                            // result is reversed again before the upper offers are appended.
                            val selectedOffersBelow = C_2.m(numberOfOffersBelow, offersBelow.reversed()).reversed()

                            selectedOffersBelow + offersAbove
                        }

                        offersAbove.size >= NUMBER_OF_OFFERS_FOR_PREAPPROVED_FLOW -> {
                            val numberOfOffersAbove =
                                NUMBER_OF_OFFERS_FOR_GENERAL_FLOW - offersBelow.size
                            val selectedOffersAbove = C_2.m(numberOfOffersAbove, offersAbove)

                            offersBelow + selectedOffersAbove
                        }

                        else -> {
                            // Neither side has two offers, so the whole sorted list goes to C_2.m
                            // with the total count.
                            C_2.m(NUMBER_OF_OFFERS_FOR_GENERAL_FLOW, sorted)
                        }
                    }

                else -> {
                    val selectedOffersBelow =
                        C_2.m(NUMBER_OF_OFFERS_FOR_PREAPPROVED_FLOW, offersBelow.reversed()).reversed()
                    val selectedOffersAbove = C_2.m(NUMBER_OF_OFFERS_FOR_PREAPPROVED_FLOW, offersAbove)

                    selectedOffersBelow + selectedOffersAbove
                }
            }
        } else {
            // Other providers show their first three offers in the given order, unsorted.
            provider.offers.take(3)
        }
        // Pre-approved selection is the largest offer not above the amount, else the nearest one.
        // Example: amount 5000 with 6000 and 7000 selects 6000; with 4000 and 6000 it selects
        // 4000, though both are 1000 away. Other providers use their own selection or the first
        // offer, which is null for an empty list.
        val selectedOffer = if (isPreApproved) {
            val doubleAmount = amount ?: 0.0
            offers.filter { it.offerAmountDouble <= doubleAmount }
                .maxByOrNull { it.offerAmountDouble }
                ?: offers.minByOrNull { abs(it.offerAmountDouble - doubleAmount) }
        } else {
            provider.selectedOffer ?: offers.firstOrNull()
        }
        // Ends both loading and reloading. Button checks are strict, so at exactly the minimum the
        // decrease button is off, and a null amount counts as 0.0. The empty-list error checks the
        // provider's full list, not the shown offers.
        uiState.value = uiStateFlow.value.copy(
            isLoading = false,
            currencySymbol = provider.currencyType?.symbol,
            inputAmount = amount,
            isConfirmAmountButtonEnabled = true,
            isDecreaseAmountButtonEnabled = (amount ?: 0.0) > provider.minFundingAmount,
            isIncreaseAmountButtonEnabled = (amount ?: 0.0) < provider.maxFundingAmount,
            minFundingAmountString = b_2.b(
                BigDecimal(provider.minFundingAmount.toString()),
                provider.currencyType,
            ),
            maxFundingAmountString = b_2.b(
                BigDecimal(provider.maxFundingAmount.toString()),
                provider.currencyType,
            ),
            isReloading = false,
            reloadingError = if (provider.offers.isEmpty()) BusinessFundingException(
                "Empty list of offers"
            ) else null,
            offers = offers,
            selectedOffer = selectedOffer,
            entity = provider,
            isPreApproved = isPreApproved,
        )
    }

    /**
     * Clears the selected offer on every change. isReloading is copied from forceNewReload as
     * given, and is cleared later by applyOffers or onReloadError.
     */
    internal fun updateAmountValidity(
        input: Double?,
        minimumAmount: Double,
        maximumAmount: Double,
        isEditing: Boolean = false,
        forceNewReload: Boolean = false,
    ) {
        // The reference callbacks pass these under their own names.
        val newAmount = input
        val minAmount = minimumAmount
        val maxAmount = maximumAmount
        val isReloading = forceNewReload
        if (newAmount != null) {
            // Both ends are inclusive: with min 1000 and max 10000, an input of 1000 is valid,
            // enables increase and disables decrease.
            val isValid = newAmount >= minAmount && newAmount <= maxAmount

            uiState.value = uiStateFlow.value.copy(
                inputAmount = newAmount,
                isConfirmAmountButtonEnabled = isValid,
                isDecreaseAmountButtonEnabled = isValid && newAmount > minAmount,
                isIncreaseAmountButtonEnabled = isValid && newAmount < maxAmount,
                isEditing = isEditing,
                isReloading = isReloading,
                selectedOffer = null,
            )

            // A reload runs only for pre-approved offers with a valid amount while the user is not
            // editing.
            if (uiState.value.isPreApproved && isValid && !isEditing) {
                reloadOffers(newAmount)
            }
        } else {
            // A null input disables confirm and leaves the increase/decrease flags as they were.
            uiState.value = uiStateFlow.value.copy(
                inputAmount = null,
                isConfirmAmountButtonEnabled = false,
                isEditing = isEditing,
                isReloading = isReloading,
                selectedOffer = null,
            )
        }
    }

    /**
     * The latest reload coroutine, kept so the next call can cancel it.
     */
    private var reloadJob: Job? = null

    /**
     * Each call cancels the previous collection before launching a new one, so only the latest
     * amount sets the state.
     */
    internal fun reloadOffers(newAmount: Double) {
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            reloadOffersLoad(newAmount)
        }
    }

    private suspend fun reloadOffersLoad(newAmount: Double) {
        offersInteractor
            .fetchOffers(newAmount)
            .collect { fundingOffersEntity ->
                fundingOffersEntity?.let { applyOffers(it) } ?: onReloadError(BusinessFundingException("No offers for the amount"))
            }
    }

    /**
     * A reload that failed or gave no offers (the interactor emits null): the reload ends and its
     * error panel, with its retry, shows (as ReloadOffers.kt hands a reload's
     * failure to onReloadError).
     */
    internal fun onReloadError(error: Throwable) {
        // The current offers and amount stay; only the reload flag and the error change.
        uiState.value = uiStateFlow.value.copy(isReloading = false, reloadingError = error)
    }
}
