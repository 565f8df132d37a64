/*
 * Route event that fills subBankSelect/{bankId}, inserted into the path unencoded.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

internal data class GoToSubBankSelection(
    val bankId: String,
) : FundingRoute()
