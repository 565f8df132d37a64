/*
 * The three feature choices that SetQrFeaturesInteractor stores in the form state.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.domain.options

enum class FeatureOption {
    Tips, GoogleReviews, Ordering
}
