/*
 * Ignores the Unit argument and returns this same config instance unchanged.
 */
package uk.co.lorrolio.telriro.filter.ui.quickfilter

private fun QuickFilterConfig.keepState(trigger: Unit): QuickFilterConfig {
    return this
}
