package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

import android.content.res.Resources
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.order.model.IxtaVel
import app.order.model.IxtaVelSearch
import app.order.model.SolviTiaEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import order.TerminalReturnSearch

/**
 * The typed form of the order lookup GetIxtaVelInteractor builds (mode 0): each search result
 * becomes the order whose orderId equals [terminalId], as IxtaVelMatchCollector picks it (no
 * match gives a failure carrying Resources.NotFoundException); a failed search passes through as
 * its error.
 */
internal fun InteractorMappingFlow(
    search: Flow<ConstantsHolder<IxtaVelSearch>>,
    terminalId: String,
    @Suppress("UNUSED_PARAMETER") mode: Int,
): Flow<ConstantsHolder<IxtaVel>> =
    @Suppress("UNCHECKED_CAST")
    (flow<ConstantsHolder<*>> { search.collect(IxtaVelMatchCollector(this, terminalId)) } as Flow<ConstantsHolder<IxtaVel>>)

/**
 * The return lookup GetSolviTiaInteractor passes to flatMap (kind 13): the return whose returnId
 * equals [returnId]; no data or no match gives a failure carrying Resources.NotFoundException
 * rather than throwing.
 */
internal class SolviTiaLookup(
    private val returnId: String,
    @Suppress("unused") private val kind: Int,
) : (TerminalReturnSearch?) -> ConstantsHolder<SolviTiaEntity> {
    override fun invoke(data: TerminalReturnSearch?): ConstantsHolder<SolviTiaEntity> {
        val foundReturn = data?.returns?.firstOrNull { it.returnId == returnId }
        return if (foundReturn != null) {
            SuccessResult(foundReturn)
        } else {
            ErrorResult(Resources.NotFoundException("Return not found for ID: $returnId in ${data?.returns}"), true)
        }
    }
}
