/*
 * Decides whether an explainer shows for a persisted key. A key already marked displayed is
 * hidden. The pay-by-QR modal also needs two feature flags and a repository check. Other keys
 * show.
 */
package uk.co.lorrolio.telriro.explainer.impl.bottomsheet.domain

import com.google.common.collect.ImmutableSet
import kotlin.Lazy as DependencyHolder
import app.preferences.TelriroPreferences
import qrcode.shouldShowPayByQrModal
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.featureflags.FeatureFlag
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.FeatureConfigHolder

internal class ExplainerInteractor(
        val storage: DependencyHolder<TelriroPreferences>,
        private val visibilityRules: ImmutableSet<FeatureConfigHolder>
) {

    suspend fun shouldShowExplainer(key: Persister.Key): Boolean {
        // A missing entry reads as false; ExplainerViewModel.markAsShown writes true under the
        // same key.name.
        val hasBeenDisplayed = storage.value.preferences.getBoolean(key.name, false)
        if (hasBeenDisplayed) return false

        // A visibility rule applies only to the pay-by-QR modal
        val rule = visibilityRules.firstOrNull {
            // The predicate ignores the element, so the modal key takes the set's first rule,
            // while other keys or an empty set give null.
            key == Persister.Key.PAY_BY_QR_MODAL
        }
        return if (rule != null) {
            val featureFlags = rule.featureFlags
            // && short-circuits, so the repository check runs only when both flags are on.
            featureFlags.isEnabled(FeatureFlag.FEATURE_ONBOARDING_PAY_BY_QR_CODE) &&
                    featureFlags.isEnabled(FeatureFlag.FEATURE_ONBOARDING_PAY_BY_QR_CODE_MODAL) &&
                    shouldShowPayByQrModal(rule.repository)
        } else {
            true
        }
    }

}
