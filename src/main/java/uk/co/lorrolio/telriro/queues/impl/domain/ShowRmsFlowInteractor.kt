/*
 * Decides which state the RMS flow should show. Customers with several locations, or whose
 * location count is unknown, get LanbeNiaArgs straight away. Otherwise the selected customer's
 * marketplace product, the FEATURE_RMS flag and the canOnboardAllProduct permission must all pass
 * before an RmsState is built from the adoption statuses and the first real location. If no
 * customer is selected, the result is an error.
 */
package uk.co.lorrolio.telriro.queues.impl.domain

import com.google.mlkit.common.sdkinternal.b_2
import config.AppConfig
import app.constants.ConstantsHolder
import app.featureflags.FeatureFlags
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.marketplace.MarketplaceProductsRepo
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepo
import uk.co.lorrolio.telriro.domain.entity.MarketId
import uk.co.lorrolio.telriro.domain.interactor.locations.GetRealLocationsInteractor
import uk.co.lorrolio.telriro.domain.interactor.locations.HasMultipleLocationsInteractor
import uk.co.lorrolio.telriro.featureflags.FeatureFlag

class ShowRmsFlowInteractor(
    private val featureFlagManager: FeatureFlags,
    private val appConfig: AppConfig,
    private val marketplaceRepository: MarketplaceProductsRepo,
    private val customersRepository: CustomersRepo,
    private val onboardingEligibilityChecker: HasMultipleLocationsInteractor,
    currencyFormatter: b_2,
    private val locationsSource: RmsLocationAdoptionsInteractor,
    private val locationsSaver: GetRealLocationsInteractor,
) {
    suspend operator fun invoke(): ConstantsHolder<RmsFlowState> {

        // An unknown answer is treated like having multiple locations
        if (onboardingEligibilityChecker.hasMultipleLocations().getOrNull() ?: true) {
            return fromNullable(LanbeNiaArgs)
        }
        // getOrNull turns a failed customer lookup into null, which falls through to the Customer
        // not found error at the end.
        return customersRepository.getSelectedCustomer().getOrNull()
            ?.let { accountId ->
                marketplaceRepository.findMarketplaceProduct(
                    customerId = accountId,
                    productId = "313a7e29-95da-4838-a2c2-f4bdde8df922",
                ).getOrNull()
                    .let { product ->
                        val isFeatureFlagActive = featureFlagManager.isEnabled(FeatureFlag.FEATURE_RMS)
                        // The permission check needs appConfig to be an AppConfigManager. When its
                        // permissions are null, getPermissionValue receives null.
                        val hasPermission = AppConfigManager.getPermissionValue(
                            "canOnboardAllProduct",
                            (appConfig as AppConfigManager).permissions?.enabled
                        )
                        // A missing or empty product gives LanbeNiaArgs, just as a disabled flag
                        // or a missing permission does.
                        if (isFeatureFlagActive && hasPermission && !product.isNullOrEmpty()) {
                            // Failed status or location lookups become empty lists here rather
                            // than errors.
                            locationsSource.invoke().getOrNull().orEmpty().let { locations ->
                                val realLocations = locationsSaver.getRealLocations().getOrNull().orEmpty()
                                val locationId = realLocations.firstOrNull()?.id ?: ""
                                val marketId = MarketId.findMarketById(customersRepository.getSelectedCustomerMarketId())
                                // isEnabled is true only when no adoption status matches the first
                                // real location. With no real locations the id is the empty
                                // string, so it stays true unless a status has an empty
                                // locationId. monthlyAmount and setupFee come from b_2.f with the
                                // customer's market and 99 or 80.
                                fromNullable(
                                    value = RmsState(isEnabled = !locations.any { it.locationId == locationId },
                                        monthlyAmount = b_2.f(marketId, 99),
                                        setupFee = b_2.f(marketId, 80),
                                        statuses = locations
                                    )
                                )
                            }
                        } else {
                            fromNullable(LanbeNiaArgs)
                        }
                    }
            } ?: ConstantsHolder.error(IllegalStateException("Customer not found"))
    }
}
