/*
 * Animates to Int.MAX_VALUE, which ScrollState clamps to its maxValue, the end.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToEnd(scrollState: ScrollState) {
    scrollState.animateScrollTo(Int.MAX_VALUE)
}
