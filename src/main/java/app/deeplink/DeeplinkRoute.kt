/*
 * Maps each supported deeplink path to where the app should take the user. Every nested class
 * implements DeeplinkPathInterceptor and answers three questions through its overrides: which
 * DeeplinkPath it handles, which Activity class to open, and which bottom navigation option to
 * select. Only Invite names an Activity, and the others return null. Eight routes override
 * getLinkUris, and BusinessFunding alone overrides rewriteUri to rebuild the incoming query. The
 * classes hold no fields, so any two instances of the same route behave identically.
 */
package app.deeplink

import android.net.Uri
import app.deeplink.RouteLinks as c_2
import com.google.android.gms.internal.mlkit_vision_barcode.B6_2
import com.google.android.gms.internal.mlkit_vision_barcode.u0
import com.google.android.gms.internal.mlkit_vision_common.A4_2
import app.deeplink.RouteLinks as p_2
import routing.DeeplinkPathInterceptor
import uk.co.lorrolio.telriro.businessfunding.api.BusinessFundingCategory
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkBottomNavOption
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkPath
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkQueryParam
import uk.co.lorrolio.telriro.invite.impl.InvitesActivity

/**
 * Being sealed, the set of routes is limited to implementations in this module and package, so a
 * when over DeeplinkRoute can be exhaustive. Adding a route means adding a class here with its own
 * path and tab.
 */
internal sealed interface DeeplinkRoute : DeeplinkPathInterceptor {

    /**
     * Handles TransactionsDetails rather than Transactions, yet selects the same Transactions tab
     * as the Transactions route.
     */
    @Suppress("LongMethod")
    class DefaultTransactions : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.TransactionsDetails

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Transactions
    }

    @Suppress("LongMethod")
    class Homepage : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.Homepage

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Homepage
    }

    /**
     * Billing has no tab of its own and selects the Homepage option.
     */
    @Suppress("LongMethod")
    class Billing : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.Billing

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Homepage
    }

    @Suppress("LongMethod")
    class Transactions : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.Transactions

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Transactions
    }

    @Suppress("LongMethod")
    class Transfers : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.Transfers

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Transfers
    }

    /**
     * Shares the Transfers tab with the Transfers route while handling the singular Transfer path.
     */
    @Suppress("LongMethod")
    class Transfer : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.Transfer

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Transfers
    }

    @Suppress("LongMethod")
    class NotificationCategory : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.NotificationCategory

        /**
         * NotificationCategory, Locations, PciCompliance and ReferAFriend all build their link
         * URIs with this same expression, so changing it for one route means checking whether the
         * others should change with it.
         */
        override fun getLinkUris() = c_2.c(A4_2.a())

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Homepage
    }

    @Suppress("LongMethod")
    class Tools : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.Tools

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Tools
    }

    @Suppress("LongMethod")
    class Insights : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.Insights

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Tools
    }

    @Suppress("LongMethod")
    class Locations : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.Locations

        override fun getLinkUris() = c_2.c(A4_2.a())

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Homepage
    }

    @Suppress("LongMethod")
    class PciCompliance : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.PciCompliance

        override fun getLinkUris() = c_2.c(A4_2.a())

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Homepage
    }

    @Suppress("LongMethod")
    class Teams : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.Teams

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Homepage
    }

    @Suppress("LongMethod")
    class DorvoNexOrder : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.DorvoNexOrder

        /**
         * DorvoNexOrder, DorvoNexCatalog and CardTerminalOrders share these two link URIs;
         * PriveDex keeps only the first.
         */
        override fun getLinkUris() = p_2.m(arrayOf(u0.a(), B6_2.h()))

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Tools
    }

    /**
     * The class name differs from its path, which is DeeplinkPath.DorvoNex.
     */
    @Suppress("LongMethod")
    class DorvoNexCatalog : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.DorvoNex

        override fun getLinkUris() = p_2.m(arrayOf(u0.a(), B6_2.h()))

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Tools
    }

    @Suppress("LongMethod")
    class PriveDex : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.PriveDex

        /**
         * c_2 and p_2 are both import aliases of RouteLinks, so this call and the array calls in
         * the DorvoNex and CardTerminalOrders routes go to the same class.
         */
        override fun getLinkUris() = c_2.c(u0.a())

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Tools
    }

    @Suppress("LongMethod")
    class LanbeNia : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.LanbeNia

        override fun getActivityClass() = null

        /**
         * LanbeNia is the only route using KeepLast rather than naming a specific tab.
         */
        override fun getBottomNavOption() = DeeplinkBottomNavOption.KeepLast
    }

    @Suppress("LongMethod")
    class CardTerminalOrders : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.CardTerminalOrders

        override fun getLinkUris() = p_2.m(arrayOf(u0.a(), B6_2.h()))

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Tools
    }

    @Suppress("LongMethod")
    class BusinessFunding : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.BusinessFunding

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Tools

        /**
         * Rebuilds the query of an incoming BusinessFunding link into a fixed set of parameters.
         * The scheme, authority, path and fragment are carried over by buildUpon, while every
         * other query parameter is dropped.
         */
        override suspend fun rewriteUri(uri: Uri): Uri {
            val campaign = uri.getQueryParameter(DeeplinkQueryParam.Campaign.param)
            val channel = uri.getQueryParameter(DeeplinkQueryParam.Channel.param)
            // A missing OpenBankRedirect parameter reads as false, so the rebuilt link always
            // carries an explicit openBankRedirect value.
            val openBankRedirect = uri.getBooleanQueryParameter(DeeplinkQueryParam.OpenBankRedirect.param, false)
            // Only the presence of the IsShortcut parameter matters, not its value: a link
            // carrying it with any value maps to SHORTCUT, and one without it maps to TRANSACTION.
            val category = uri.getQueryParameter(DeeplinkQueryParam.IsShortcut.param)?.let {
                BusinessFundingCategory.SHORTCUT
            } ?: BusinessFundingCategory.TRANSACTION
            // Example: a link whose query holds the IsShortcut and Campaign parameters plus an
            // unrelated one comes out with category set to SHORTCUT's category string, the
            // campaign copied over, no channel, openBankRedirect=false, and the unrelated
            // parameter gone. Campaign and channel are appended only when present, so those keys
            // never appear without a value.
            return uri.buildUpon()
                .clearQuery()
                .appendQueryParameter("category", category.category)
                .apply { if (campaign != null) appendQueryParameter("campaign", campaign) }
                .apply { if (channel != null) appendQueryParameter("channel", channel) }
                .appendQueryParameter("openBankRedirect", openBankRedirect.toString())
                .build()
        }
    }

    @Suppress("LongMethod")
    class Invite : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.Invite

        /**
         * The only route that names an Activity class to launch; every other route returns null
         * here.
         */
        override fun getActivityClass() = InvitesActivity::class.java

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Homepage
    }

    @Suppress("LongMethod")
    class ReferAFriend : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.ReferAFriend

        override fun getLinkUris() = c_2.c(A4_2.a())

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Homepage
    }

    @Suppress("LongMethod")
    class QueuesAndBookings : DeeplinkRoute {

        override fun getPath() = DeeplinkPath.QueuesAndBookings

        override fun getActivityClass() = null

        override fun getBottomNavOption() = DeeplinkBottomNavOption.Tools
    }
}
