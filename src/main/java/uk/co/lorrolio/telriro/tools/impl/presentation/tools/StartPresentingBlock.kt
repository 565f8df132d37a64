/*
 * Builds and keeps updating the tools screen state. It combines app config updates with the tools
 * content card flow. On each emission it decides from app config, feature flags and remote payment
 * locations which tools are visible. It groups those tools into "manage" and "grow" sections and
 * pushes a new ToolsState through viewModel::setState. Collection runs until the combined flow
 * ends or the calling scope is cancelled. Cancellation is rethrown, and any other failure is
 * stored in the state as an error.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.tools

import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import app.constants.SuccessResult
import featureavailability.isBusinessFundingEnabled
import featureavailability.isPaymentLinksEnabled
import featureavailability.isQueuesBookingsEnabled
import featureavailability.isSpendingEnabled
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import app.presets.OnceValue
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager
import uk.co.lorrolio.telriro.braze.api.ContentCard
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceAttribute
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace
import uk.co.lorrolio.telriro.featureflags.FeatureFlag

internal class StartPresentingBlock(
    private val viewModel: ToolsViewModel,
) {

    /**
     * Declared on CoroutineScope because the async calls below use this receiver, so those lookups
     * run as children of the caller's scope, not of the flow.
     */
    suspend fun CoroutineScope.run() {
        try {
            combine(
                viewModel.observeAppConfigInteractor.observe(),
                viewModel.featureDependency.dorvoNexFilterFlow(
                    ContentCard.Type.TOOLS, ContentCard.DisplayType.CAPTION_IMAGE
                )
            ) { _, cardCaptionImage ->
                val managePaymentsFlag = viewModel.appConfig
                // Run the app config lookups in parallel first; they are read again one by one below.
                listOf(
                    async { managePaymentsFlag.isBusinessFundingEnabled() },
                    async { managePaymentsFlag.isPaymentLinksEnabled() },
                    async { managePaymentsFlag.isQueuesBookingsEnabled() },
                    async { managePaymentsFlag.isSpendingEnabled() },
                ).awaitAll()

                // A result that is not a SuccessResult gives null, which counts as no locations
                // and hides payment links.
                val remotePaymentLocations =
                    (viewModel.locationsInteractor.getRemotePaymentLocations() as? SuccessResult<*>)?.data as List<*>?
                val hasRemotePaymentLocations = !remotePaymentLocations.isNullOrEmpty()
                // Payment devices show when either devices or device ordering is enabled in
                // config.
                val canViewPaymentDevices = (managePaymentsFlag as AppConfigManager).isPaymentDevicesEnabled() ||
                        (managePaymentsFlag as AppConfigManager).isPaymentDevicesOrderingEnabled()
                // Payment links need the config switch and at least one remote payment location.
                val canViewPaymentLinks = managePaymentsFlag.isPaymentLinksEnabled() && hasRemotePaymentLocations
                // Insights need both the local INSIGHTS flag and the config check.
                val canViewInsights = viewModel.defaultFlags.isEnabled(FeatureFlag.INSIGHTS) &&
                        (managePaymentsFlag as AppConfigManager).isInsightsEnabled()
                val canViewBusinessFunding = managePaymentsFlag.isBusinessFundingEnabled()
                val canViewQueuesBookings =
                    managePaymentsFlag.isQueuesBookingsEnabled() &&
                            viewModel.defaultFlags.isEnabled(FeatureFlag.QUEUES_BOOKINGS)
                val canViewSpending =
                    managePaymentsFlag.isSpendingEnabled() &&
                            viewModel.defaultFlags.isEnabled(FeatureFlag.CARDS)
                // Onboarding uses the same queues-and-bookings config check as
                // canViewQueuesBookings, but reads its flag from featureFlagManager, not
                // defaultFlags.
                val canViewCyteVioOnboarding =
                    managePaymentsFlag.isQueuesBookingsEnabled() &&
                            viewModel.featureFlagManager.isEnabled(FeatureFlag.FEATURE_ONBOARDING_PAY_BY_QR_CODE)

                // The order of adds sets display order. Example: links and devices on, insights
                // off and funding on gives manage = [PAYMENT_LINKS, PAYMENT_DEVICES] and grow =
                // [BUSINESS_FUNDING].
                val manage = buildList {
                    if (canViewPaymentLinks) {
                        add(ToolsItem.PAYMENT_LINKS)
                    }
                    if (canViewPaymentDevices) {
                        add(ToolsItem.PAYMENT_DEVICES)
                    }
                }

                val grow = buildList {
                    if (canViewInsights) {
                        add(ToolsItem.INSIGHTS)
                    }
                    if (canViewBusinessFunding) {
                        add(ToolsItem.BUSINESS_FUNDING)
                    }
                    if (canViewQueuesBookings) {
                        add(ToolsItem.QUEUES_BOOKINGS)
                    }
                    if (canViewSpending) {
                        add(ToolsItem.SPENDING)
                    }
                    if (canViewCyteVioOnboarding) {
                        add(ToolsItem.PAY_BY_QR_ONBOARDING)
                    }
                }

                // A section with no visible items is left out. If every check is false, sections
                // is empty.
                val sections = buildList {
                    if (manage.isNotEmpty()) {
                        add(
                            ToolsSection(
                                title = viewModel.resources.getString(R.string.tools_overview_section_manage),
                                items = manage,
                            )
                        )
                    }
                    if (grow.isNotEmpty()) {
                        add(
                            ToolsSection(
                                title = viewModel.resources.getString(R.string.tools_overview_section_grow),
                                items = grow,
                            )
                        )
                    }
                }
                // contentCard is the latest value from the content card flow, paired with the
                // latest app config emission.
                ToolsState(sections = sections, contentCard = cardCaptionImage)
            }.onStart {
                // Runs before the first combined value and replaces the whole state, dropping any
                // earlier sections or error.
                viewModel.mutableState.value = ToolsState(isLoading = true)
            }.collect(viewModel::setState)
        } catch (cancellation: CancellationException) {
            // Rethrown so cancelling the scope stops collection instead of being shown as an
            // error.
            throw cancellation
        } catch (throwable: Throwable) {
            // copy keeps the last sections and content card shown, so an error does not blank the
            // list.
            viewModel.mutableState.value = viewModel.mutableState.value.copy(
                isLoading = false,
                error = OnceValue(throwable)
            )
            C6_2.b(
                viewModel.performanceTracker,
                PerformanceTrace.Tools,
                mapOf(PerformanceAttribute.Success to false.toString()),
                null,
                4
            )
        }
    }
}
