/*
 * Names the bottom navigation tabs a deeplink may select, plus KeepLast.
 */
package uk.co.lorrolio.telriro.coredeeplink.api

enum class DeeplinkBottomNavOption {
    Homepage,
    Transactions,
    Tools,
    Transfers,
    KeepLast,
}
