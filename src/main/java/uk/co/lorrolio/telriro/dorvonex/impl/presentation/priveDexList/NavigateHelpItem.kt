/*
 * Event carrying a help page url, as a kind of PriveDexListConstants.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

data class NavigateHelpItem(val url: String) : PriveDexListConstants()
