/*
 * Wraps onClearSearch in a no-argument lambda that calls it each time.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen

internal fun LocationSelectorCallbacks.clearSearchHandler(): () -> Unit = { onClearSearch() }
