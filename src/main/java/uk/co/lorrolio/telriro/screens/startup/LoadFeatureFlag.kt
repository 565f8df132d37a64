/*
 * Identifies the contact to the feature flag client, waits up to 2000 ms for that to finish, and
 * records how long it took in the start-up timings. On failure it retries by calling itself.
 * Attempts are counted in the view model's shared featureFlagRetries field. A success or the final
 * failure resets that field to 0, so the next use starts counting afresh.
 */
package uk.co.lorrolio.telriro.screens.startup

import app.dorvonex.data.CustomerContactEntity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging2.Logger2

internal class LoadFeatureFlag(
    private val viewModel: StartUpViewModel,
    private val selectedCustomer: CustomerContactEntity,
) {
    suspend operator fun invoke() {
        try {
            viewModel.startUpTimings.featureFlagStartTime = viewModel.startUpTimings.clock.millis()
            // get blocks the calling thread until the identify future completes or 2000 ms pass. A
            // timeout throws into the catch below.
            viewModel.featureFlagClient.identify(
                selectedCustomer.contactId,
                selectedCustomer.emailAddress,
                selectedCustomer.primaryCustomer.id,
                "3.26.1.182"
            ).get(2000L, TimeUnit.MILLISECONDS)
            viewModel.startUpTimings.recordFeatureFlagTime()
            Logger2.log.debug("LaunchDarkly identify contactId ${selectedCustomer.contactId}")
            Logger2.log.debug("LaunchDarkly identify customerId ${selectedCustomer.emailAddress}")
            viewModel.featureFlagRetries = 0
        } catch (throwable: Throwable) {
            // The time is recorded on failure as well, so a failed attempt still ends its
            // measurement.
            viewModel.startUpTimings.recordFeatureFlagTime()
            Logger2.log.error(throwable)
            viewModel.featureFlagRetries++
            // Up to two retries before giving up
            if (viewModel.featureFlagRetries <= 2) {
                Logger2.log.info("(StartupViewModel) Retrying loading feature flag, attempt: ${viewModel.featureFlagRetries}")
                // Each retry runs on the IO dispatcher, so the blocking get in the nested call
                // stays on that dispatcher.
                withContext(Dispatchers.IO) {
                    invoke()
                }
            } else {
                Logger2.log.info("(StartupViewModel) Feature flag failed ${viewModel.featureFlagRetries} times, logging out user")
                viewModel.featureFlagRetries = 0
            }
        }
    }
}
