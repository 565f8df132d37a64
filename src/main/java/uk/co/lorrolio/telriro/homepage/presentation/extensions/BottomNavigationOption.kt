package uk.co.lorrolio.telriro.homepage.presentation.extensions

/**
 * A bottom-bar tab that a home deep link can switch to; path is the whole link that selects it.
 * None matches no link.
 */
enum class BottomNavigationOption(val path: String) {
    Homepage("dojo://applink/home"),
    Transactions("dojo://applink/transactions"),
    Tools("dojo://applink/tools"),
    Transfers("dojo://applink/transfers"),
    None(""),
}
