/*
 * Turns onItemViewed into a coroutine body that ignores its scope and calls the callback once per
 * invocation.
 */
package uk.co.lorrolio.telriro.presentation

import kotlinx.coroutines.CoroutineScope

internal class ItemViewedEffect(
    private val onItemViewed: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = onItemViewed()
}
