package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The info screen's scaffold content (InfoComposables.infoComposable): the info text, whatever the
 * scaffold's padding; skipped when the composer reports it unchanged.
 */
public final class ScaffoldContent implements Function3 {
    public static final ScaffoldContent INSTANCE = new ScaffoldContent();

    @Override
    public Object invoke(Object paddingValues, Object composer, Object changed) {
        // The padding is not read, so only the low bits of the flags decide whether to skip.
        if ((((Number) changed).intValue() & 17) != 16 || !((Composer) composer).getSkipping()) {
            UpdateSupervisorCodeInfoScreenKt.InfoContent((Composer) composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
