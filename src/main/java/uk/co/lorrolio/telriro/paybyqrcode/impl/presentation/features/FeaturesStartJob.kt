package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features

import app.cache.QrCodeFeature
import app.constants.ConstantsHolder
import app.ui.labels.LabelMapper
import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.CyteVioInteractor
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.SetQrFeaturesInteractor

/** The view model's start job: it offers the three features, none chosen yet. */
internal class FeaturesStartJob(
    private val viewModel: CyteVioSelectFeaturesViewModel,
    private val cyteVioInteractor: CyteVioInteractor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.initFeatures(cyteVioInteractor)
}

/** The feature titles are read from the app's resources. */
internal val LabelMapper.context get() = resources

/**
 * Saves the screen's rows: the form keeps the features that are switched on.
 */
internal suspend operator fun SetQrFeaturesInteractor.invoke(features: List<QrCodeFeature>): ConstantsHolder<Unit> =
    invoke(features.filter { it.isEnabled }.map { it.featureType })
