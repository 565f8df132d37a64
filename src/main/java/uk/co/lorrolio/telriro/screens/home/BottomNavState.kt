/*
 * Serializable snapshot of which bottom-nav tabs may be shown and which one is selected.
 */
package uk.co.lorrolio.telriro.screens.home

import java.io.Serializable

data class BottomNavState(
    val canViewHomepage: Boolean = true,
    val canViewTransactions: Boolean,
    val canViewTransfers: Boolean,
    val canViewTools: Boolean,
    val selected: BottomNavOption
) : Serializable
