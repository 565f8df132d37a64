/*
 * Records whether one FeatureOption is enabled, with equality, hashing and a string form over the
 * option and its flag.
 */
package app.cache

import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.options.FeatureOption

class QrCodeFeature(
    val featureType: FeatureOption,
    val isEnabled: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is QrCodeFeature -> false
            else -> {
                var equals = true
                if (featureType !== other.featureType) equals = false
                if (isEnabled != other.isEnabled) equals = false
                equals
            }
        }
    }

    override fun hashCode(): Int {
        // The Boolean hashes of true and false differ, so two features that differ only in
        // isEnabled get different hashes. The featureType part is multiplied by 31.
        return 31 * featureType.hashCode() + isEnabled.hashCode()
    }

    override fun toString(): String = "QrCodeFeature(featureType=$featureType, isEnabled=$isEnabled)"
}
