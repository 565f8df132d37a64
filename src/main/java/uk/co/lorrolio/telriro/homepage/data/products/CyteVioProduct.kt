/*
 * Describes a pay-by-QR product entry as an AsyncSource of ProductItem. productItem returns fixed
 * texts, icon, tracking names and position 3, and takes its tile from reset(). isEnabled decides
 * whether the entry is offered.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import config.AppConfig
import com.google.android.gms.internal.mlkit_vision_barcode.S5_2
import app.featureflags.FeatureFlags as FeatureFlagManager
import app.homepage.ManagePaymentsItem
import app.homepage.ProductItem
import productaccess.isPayByQrEnabled
import app.data.sync.AsyncSource
import app.data.sync.ProductsPreLoadData
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.featureflags.FeatureFlag

class CyteVioProduct(
    private val appConfig: AppConfig,
    private val featureFlagManager: FeatureFlagManager
) : AsyncSource<ProductItem> {

    override suspend fun productItem() = ProductItem(
        title = StringResource(R.string.home_list_pay_by_qr),
        description = StringResource(R.string.home_list_pay_by_qr_description),
        icon = R.drawable.ic_qr_code_black,
        deeplink = S5_2.a(),
        position = 3,
        clickTrackingAction = "selectedCyteVio",
        viewTrackingAction = "seenCyteVio",
        tile = reset(),
        testTag = "homepage_list_item_pay_by_qr_card"
    )

    override suspend fun isEnabled(preLoadData: ProductsPreLoadData): Boolean {
        // App config is checked first, so the feature flag manager is consulted only when
        // pay-by-QR is allowed there; preLoadData is not used.
        if (!isPayByQrEnabled(appConfig)) return false
        return featureFlagManager.isEnabled(FeatureFlag.FEATURE_ONBOARDING_PAY_BY_QR_CODE)
    }

    /**
     * Also supplies the tile in productItem.
     */
    override fun reset() = ManagePaymentsItem()
}
