/*
 * Loads the list of return methods away from the caller's thread by running a return-method list
 * interactor on the I/O dispatcher. The loader only holds the lookups that interactor needs:
 * location, return date, default contact, selected collection and drop-off carriers, a date label
 * formatter and feature flags. Each call builds a fresh interactor from these and returns whatever
 * it yields.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.returnmethod

import app.constants.ConstantsHolder
import app.returns.model.ReturnDetailBuilder
import dispatchers.DispatcherProvider
import app.featureflags.FeatureFlags
import kotlinx.coroutines.withContext
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.GetLocationInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.GetReturnDateInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.GetDefaultReturnContactInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.collection.GetSelectedCollectionCarriersInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.dropoff.GetSelectedDropOffCarriersInteractor
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDateLabelFormatter

class ReturnMethodLoader(
    private val generalInteractor: GetLocationInteractor,
    private val returnInteractor: GetReturnDateInteractor,
    private val contactInteractor: GetDefaultReturnContactInteractor,
    private val collectionCarrierInteractor: GetSelectedCollectionCarriersInteractor,
    private val dropOffCarrierInteractor: GetSelectedDropOffCarriersInteractor,
    private val returnDetailState: ReturnDateLabelFormatter,
    private val featureFlagManager: FeatureFlags,
    private val dispatchers: DispatcherProvider
) {
    /**
     * The dispatcher provider is used only here and is not handed to the interactor.
     */
    suspend fun loadReturnMethods() = withContext(dispatchers.io) {
        // Inside withContext the plain this refers to the coroutine scope, so the labelled
        // this@ReturnMethodLoader is needed to pass the loader itself.
        getReturnMethodList(this@ReturnMethodLoader)
    }

    /** The return methods on offer, built from [loader]'s lookups. */
    private suspend fun getReturnMethodList(loader: ReturnMethodLoader): ConstantsHolder<List<ReturnDetailBuilder>> =
        GetReturnMethodListInteractor(
            loader.generalInteractor,
            loader.returnInteractor,
            loader.contactInteractor,
            loader.collectionCarrierInteractor,
            loader.dropOffCarrierInteractor,
            loader.returnDetailState,
            loader.featureFlagManager,
        )()
}
