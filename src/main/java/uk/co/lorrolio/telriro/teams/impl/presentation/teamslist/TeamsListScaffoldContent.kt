package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import androidx.compose.runtime.Composer
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.PriveDexListLambda

/**
 * The teams list's scaffold content. The scaffold calls its content with the inner padding alone, while the shared
 * screen content lambda takes two values; the teams list's branch reads neither.
 */
internal class TeamsListScaffoldContent(private val content: PriveDexListLambda) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Composer, changed: Int) =
        (content as Any as Function4<Any?, Any?, Composer, Int, Unit>).invoke(padding, null, composer, changed)
}
