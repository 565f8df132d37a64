package uk.co.lorrolio.telriro.screens.home

import app.constants.ErrorResult
import app.constants.SuccessResult
import app.featureflags.FeatureFlags
import logging2.Logger2
import app.tracking3.TrackerDetails

internal class TrackContactAndSelectedCustomerBlock(
    private val viewModel: BottomNavViewModel,
) {
    suspend operator fun invoke() {
        // Declared var because a tracking failure replaces it with an ErrorResult.
        var result = viewModel.trackingInteractor()
        // A failure while tracking is turned into an error result and logged below
        try {
            if (result is SuccessResult) {
                trackContactAndSelectedCustomer(result.data)
            }
        } catch (e: Throwable) {
            result = ErrorResult(e, true)
        }
        // Errors thrown while logging are caught so they do not propagate.
        try {
            if (result is ErrorResult) {
                Logger2.logError(result.error.toString())
            }
        } catch (e: Throwable) {
            ErrorResult(e, true)
        }
    }

    /**
     * contactId goes both to the tracker's identify and to FeatureFlags.identify2; the map also carries
     * it as userId.
     */
    private fun trackContactAndSelectedCustomer(trackerDetails: TrackerDetails) {
        val contactId = trackerDetails.contactId
        val selectedCustomerId = trackerDetails.customerId
        val marketId = trackerDetails.marketId.id

        val eventMap = mapOf(
            "customerId" to selectedCustomerId,
            "userId" to contactId,
            "marketId" to marketId
        )
        viewModel.tracker.identify(contactId, eventMap)
        FeatureFlags.identify2(contactId, selectedCustomerId, marketId, "3.26.1.182")
    }
}
