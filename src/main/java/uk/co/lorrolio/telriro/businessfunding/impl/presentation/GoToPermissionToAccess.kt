/*
 * Route event that fills permissionToAccess/{bankId}, inserted into the path unencoded.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

internal data class GoToPermissionToAccess(
    val bankId: String,
) : FundingRoute()
