/*
 * Maps each bottom bar tab to its navigation graph id, which the tap listener also matches against
 * menu item ids.
 */
package uk.co.lorrolio.telriro.screens.home

import androidx.annotation.IdRes
import uk.co.lorrolio.telriro.R

enum class BottomNavOption(@IdRes val destination: Int) {
    HOMEPAGE(R.id.navigation_homepage),
    TRANSACTIONS(R.id.navigation_transactions),
    TOOLS(R.id.navigation_tools),
    TRANSFERS(R.id.navigation_transfer)
}
