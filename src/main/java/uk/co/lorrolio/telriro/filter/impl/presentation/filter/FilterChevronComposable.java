/*
 * Draws a right-chevron icon for one filter field and makes it clickable, so a tap passes that
 * field to the onClick callback. The click handler is a FilterSelectionAction that is remembered
 * and rebuilt only when the callback or the field changes, so the same handler instance is reused
 * across recompositions. When the changed flags show nothing changed and the composer can skip,
 * the whole body is skipped.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.y_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ui.dojo.components.DojoComponents;

import app.form.field.FilterField;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class FilterChevronComposable implements Function2 {
    public FilterChevronComposable(final Function1 onClick, final FilterField item) {
        this.onClick = onClick;
        this.item = item;
    }

    public final Function1 onClick;

    public final FilterField item;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        androidx.compose.runtime.Composer composerImpl;

        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) == 2
                && (composerImpl = composer2).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;

            androidx.compose.runtime.Composer composerImpl1 = composer2;

            // The fixed-key replace group brackets the remembered handler so its slot stays
            // aligned between compositions. startReplaceGroup and endReplaceGroup must stay paired
            // around the rememberedValue lookup.
            composerImpl1.startReplaceGroup(-770316641);

            Function1 onClickHandler = this.onClick;

            boolean changedOnClick = composerImpl1.changed(onClickHandler);
            FilterField filterItem = this.item;

            changedOnClick |= composerImpl1.changedInstance(filterItem);

            Object value = composerImpl1.rememberedValue();

            // Composer.Companion.getEmpty() marks a slot that holds nothing yet, so the first
            // composition always builds the action.
            if (changedOnClick || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                FilterSelectionAction action = new FilterSelectionAction(onClickHandler, filterItem, 1);

                value = action;

                composerImpl1.updateRememberedValue(value);
            }

            Function0 onClickAction = (Function0) value;
            composerImpl1.endReplaceGroup();

            int icon = R.drawable.ic_outline_chevron_right_24px;

            androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.f_2.k(modifier, false, null, onClickAction, 7);

            DojoComponents.ResourceIcon(icon, clickableModifier, null, y_2.k, composerImpl1, 3072, 4);
        }

        return Unit.INSTANCE;
    }
}
