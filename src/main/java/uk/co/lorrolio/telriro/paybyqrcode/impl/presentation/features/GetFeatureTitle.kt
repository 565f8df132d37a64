/*
 * Maps each feature option to its localized display title, which is read from string resources
 * through the analytics context.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features

import uk.co.lorrolio.telriro.R
import app.cache.QrCodeFeature
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.options.FeatureOption

fun CyteVioSelectFeaturesViewModel.getFeatureTitle(feature: QrCodeFeature): String {
    return analytics.context.getString(
        when (feature.featureType) {
            FeatureOption.Tips -> R.string.pay_by_qr_feature_tips
            FeatureOption.GoogleReviews -> R.string.pay_by_qr_feature_google_reviews
            FeatureOption.Ordering -> R.string.pay_by_qr_feature_ordering
        }
    )
}
