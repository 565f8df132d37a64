/*
 * Suspends to select the first option with isSelected in the state. The state must be a
 * MultiSelectorStateImpl, otherwise the cast throws.
 */
package com.ui.dojo.components

import kotlinx.coroutines.CoroutineScope
import ixrato.IxraToOption

private class SegmentedSelectorSelectLambda(
    private val state: UiEvent,
    private val options: List<IxraToOption>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // -1 when no option is selected
        val selectedIndex = options.indexOfFirst { it.isSelected }
        (state as MultiSelectorStateImpl).selectOption(scope, selectedIndex)
    }
}
