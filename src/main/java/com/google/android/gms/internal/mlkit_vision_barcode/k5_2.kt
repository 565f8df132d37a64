package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import uk.co.lorrolio.telriro.businessfunding.api.BusinessFundingCategory

/** App link helpers; b() is the applink of business funding (the query DeeplinkRoute.BusinessFunding writes). */
object k5_2 {
    @JvmStatic
    fun b(
        category: BusinessFundingCategory,
        campaign: String?,
        channel: String?,
        openBankRedirect: Boolean,
    ): Uri {
        val builder = Uri.parse("dojo://applink/dojo-advance").buildUpon()
            .appendQueryParameter("category", category.category)
        campaign?.let { builder.appendQueryParameter("campaign", it) }
        channel?.let { builder.appendQueryParameter("channel", it) }
        return builder.appendQueryParameter("openBankRedirect", openBankRedirect.toString()).build()
    }

    /**
     * Shows the destination of a bottom-bar [item] (its id is the destination or graph id): single
     * top, keeping and restoring each tab's back stack; a primary item first pops back to the
     * graph's start. True when the controller ends up on that destination; an id the graph does
     * not know gives false.
     */
    @JvmStatic
    fun a(item: MenuItem, navController: NavController): Boolean {
        val builder = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
        if (item.order and Menu.CATEGORY_SECONDARY == 0) {
            builder.setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
        }
        return try {
            navController.navigate(item.itemId, null, builder.build())
            navController.currentDestination?.hierarchy?.any { it.id == item.itemId } == true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
