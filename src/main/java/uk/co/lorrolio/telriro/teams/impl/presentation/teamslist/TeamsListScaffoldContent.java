package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist;

import androidx.compose.runtime.Composer;
import app.functions.ComposableCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.PriveDexListLambda;

/**
 * The teams list's scaffold content. The scaffold calls its content with the inner padding alone, while the shared
 * screen content lambda takes two values; the teams list's branch reads neither.
 */
final class TeamsListScaffoldContent implements Function3<Object, Composer, Integer, Unit> {
    private final PriveDexListLambda content;

    TeamsListScaffoldContent(PriveDexListLambda content) {
        this.content = content;
    }

    @Override
    public Unit invoke(Object padding, Composer composer, Integer changed) {
        ComposableCalls.call(content, composer, changed, padding, null);
        return Unit.INSTANCE;
    }
}
