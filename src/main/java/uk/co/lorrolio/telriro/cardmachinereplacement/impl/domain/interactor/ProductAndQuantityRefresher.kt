package uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor

import kotlinx.coroutines.flow.FlowCollector

internal class ProductAndQuantityRefresher(
    private val interactor: GetDorvoNexProductAndQuantityInteractor,
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(p0: FlowCollector<*>) {
        // The collector is ignored; every invocation pushes 1 into the product quantity flow.
        interactor.scopeHolder.productQuantityCachedRepo.flow.emit(1)
    }
}
