/*
 * Holds the whole screen state for the flexible funding offers as an immutable data class, so
 * updates produce new instances through copy. The no-argument constructor supplies the starting
 * state. shouldShowReloadError is computed from three fields instead of being stored, so it can
 * never drift out of step with them.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import app.presets.OnceValue
import app.lending.state.FlexibleOffersProvided
import app.lending.state.BusinessFundingOffersEntity
import app.lending.state.ApplicationStatus as FundingEntity
import app.lending.state.BusinessFundingOffersEntity as OfferUiEntity

data class FlexibleOffersState(
    val isLoading: Boolean,
    val currencySymbol: String?,
    val inputAmount: Double?,
    val isConfirmAmountButtonEnabled: Boolean,
    val isDecreaseAmountButtonEnabled: Boolean,
    val isIncreaseAmountButtonEnabled: Boolean,
    val minFundingAmountString: String,
    val maxFundingAmountString: String,
    val isEditing: Boolean,
    val isReloading: Boolean,
    val reloadingError: Throwable?,
    val offers: List<OfferUiEntity>,
    val selectedOffer: BusinessFundingOffersEntity?,
    val error: OnceValue<Throwable>,
    val entity: FundingEntity,
    val isPreApproved: Boolean
) {

    /**
     * The state before the first offers arrive: loading, no amount, no offers, buttons off.
     */
    constructor() : this(
        isLoading = true,
        currencySymbol = null,
        inputAmount = null,
        isConfirmAmountButtonEnabled = false,
        isDecreaseAmountButtonEnabled = false,
        isIncreaseAmountButtonEnabled = false,
        minFundingAmountString = "",
        maxFundingAmountString = "",
        isEditing = false,
        isReloading = false,
        reloadingError = null,
        offers = emptyList(),
        selectedOffer = null,
        error = OnceValue(null),
        entity = FlexibleOffersProvided(),
        isPreApproved = false,
    )

    /**
     * True only when a reload error is held and the user is neither editing nor reloading. For
     * example, an error that arrives during editing stays hidden until editing ends, and then it
     * shows unless a new reload has already started.
     */
    val shouldShowReloadError: Boolean
        get() = reloadingError != null && !isEditing && !isReloading
}
