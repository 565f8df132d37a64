/*
 * Lists custom in-app message events, each paired with the string value that is tracked for it.
 */
package uk.co.lorrolio.telriro.inappmessage.api.domain.entity

enum class CustomInAppMessageEvent(val trackedValue: String) {
    HOME_INFORM("home_inform"),
    PAGE_HOMEPAGE_LIST("page_homepage_homepageList"),
    TRANSACTIONS_LIST("page_transactions_overview"),
}
