/*
 * Restart body for the FiltersRow composable: it holds the arguments of one FiltersRow call and,
 * when invoked with a Composer, calls FiltersRowKt.FiltersRow again with the same values. The
 * changed flags come from the captured value, not from the second invoke argument, which neither
 * branch reads.
 */
package uk.co.lorrolio.telriro.filter.ui.filtersrow;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Set;

import kotlin.Unit;

// Restart lambda: calls FiltersRow again with the captured arguments.
// Captures: modifier, filterItem, selectedItems, enabled, onClick, $changed.
public final class FiltersRowContent implements Function2 {

    /**
     * Both switch branches make the same call, so any kind value gives the same result.
     */
    public final int kind;
    public final Modifier modifier;
    public final FilterItem filterItem;
    public final Set selectedItems;
    public final boolean enabled;
    public final W6.a onClick;
    public final int changedFlags;


    /**
     * kind is the last parameter, after changedFlags.
     */
    public FiltersRowContent(Modifier modifier, FilterItem filterItem, Set selectedItems, boolean enabled, W6.a onClick, int changedFlags,int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.filterItem = filterItem;
        this.selectedItems = selectedItems;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;

                // Bit 0 is always set before updateChangedFlags runs, whatever the captured value;
                // for example, captured flags 0b0110 enter as 0b0111.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0b01);

                Modifier m = modifier;
                FilterItem filterItem = this.filterItem;
                Set selectedItems = this.selectedItems;
                boolean enabled = this.enabled;
                W6.a onClick = this.onClick;

                // Only the composer comes from this invocation; every other argument is a captured
                // field.
                FiltersRowKt.FiltersRow(m, filterItem, selectedItems, enabled, onClick, composer, updatedChanged);

                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) p1;

                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0b01);

                Modifier nestedModifier = modifier;
                FilterItem nestedFilterItem = this.filterItem;
                Set nestedSelected = this.selectedItems;
                boolean nestedEnabled = this.enabled;
                W6.a nestedOnClick = this.onClick;

                FiltersRowKt.FiltersRow(nestedModifier, nestedFilterItem, nestedSelected, nestedEnabled, nestedOnClick, composer, updatedChanged);

                return Unit.INSTANCE;
            }
        }
    }
}
