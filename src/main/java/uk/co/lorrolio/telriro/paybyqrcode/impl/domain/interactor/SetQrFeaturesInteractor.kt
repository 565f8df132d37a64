/*
 * Records the chosen QR features in the repository's shared form state, returning
 * fromNullable(Unit) on success and wrapping any thrown exception in an ErrorResult instead of
 * throwing.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor

import javax.inject.Inject
import app.cache.QrCodeFeature
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo.CyteVioFormStateHolder
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.options.FeatureOption

internal class SetQrFeaturesInteractor @Inject constructor(
    private val repository: CyteVioFormStateHolder
) {
    suspend operator fun invoke(
        features: List<FeatureOption>
    ): ConstantsHolder<Unit> {
        return try {
            // Every selected option is stored with the flag set to true, and the previous list is
            // replaced rather than merged.
            repository.state.features = features.map { QrCodeFeature(it, true) }
            fromNullable(Unit)
        } catch (exception: Exception) {
            ErrorResult(exception, true)
        }
    }
}
