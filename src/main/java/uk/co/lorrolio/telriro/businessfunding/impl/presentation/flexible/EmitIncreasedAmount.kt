/*
 * Sends an increased amount into eventFlow; collectEvents debounces the reload.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

@JvmSuppressWildcards
internal suspend fun FlexibleOffersViewModel.emitIncreasedAmount(newAmount: Double){
    eventFlow.emit(newAmount)
}
