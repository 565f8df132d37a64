package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [content] in the composition of [composer], as a compiled item lambda calls its row. */
@Suppress("UNCHECKED_CAST")
internal fun composeItem(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
