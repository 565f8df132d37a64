/*
 * Sends a decreased amount into eventFlow, where collectEvents debounces it.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

@JvmSuppressWildcards
internal suspend fun FlexibleOffersViewModel.emitDecreasedAmount(newAmount: Double){
    eventFlow.emit(newAmount)
}
