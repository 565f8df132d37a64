/*
 * AccountAction holding a page title and URL, with data-class equality, and a toString that prints
 * WebPage(title=…, url=…).
 */
package uk.co.lorrolio.telriro.account.impl.presentation

data class WebPageEvent(
    val title: String,
    val url: String,
) : AccountAction {
    override fun toString(): String = "WebPage(title=$title, url=$url)"
}
