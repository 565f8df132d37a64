/*
 * Wraps onSearchChanged in a lambda that forwards each new search text.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen

internal fun LocationSelectorCallbacks.searchChangedHandler(): (String) -> Unit = { text -> onSearchChanged(text) }
