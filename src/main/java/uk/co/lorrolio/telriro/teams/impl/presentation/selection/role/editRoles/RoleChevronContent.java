/*
 * Composable slot body that draws a right-chevron resource icon and makes it clickable. The click
 * action is cached in the composer and reused across recompositions until its inputs change.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles;

import W6.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.graphics.y_2;

import app.teams.entity.RolesDescriptionEntity;

import com.ui.dojo.components.DojoComponents;

import kotlin.x_2;

import uk.co.lorrolio.telriro.R;
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.RoleAddOnClickAction;

/** Trailing slot of a role row: a chevron icon whose click passes the role to [onSelect]. */
public final class RoleChevronContent implements p_2 {
    public final W6.l_2 onSelect;
    public final RolesDescriptionEntity role;

    public RoleChevronContent(W6.l_2 onSelect, RolesDescriptionEntity role) {
        this.onSelect = onSelect;
        this.role = role;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        n_2 skipComposer;
        // When the low two flag bits equal 2 and z() is true, N() is called and no icon is drawn.
        // Flags 6 give 6 & 3 = 2, so they go on to the z() check.
        if ((((Number) o1).intValue() & 3) == 2 && (skipComposer = (n_2) composer).z()) {
            skipComposer.N();
        } else {
            androidx.compose.ui.n_2 modifier = androidx.compose.ui.n_2.a;
            n_2 composerImpl = (n_2) composer;
            // This T call opens a group that q(false) closes after the caching block, so the two
            // calls must stay paired.
            composerImpl.T(-438901525);
            W6.l_2 onSelect = this.onSelect;
            boolean onSelectChanged = composerImpl.g(onSelect);
            RolesDescriptionEntity role = this.role;
            // The cached action is rebuilt when g reports true for onSelect, when i reports true
            // for role, or when the slot from J() holds the i_2.a marker. Otherwise the stored
            // instance is reused.
            boolean invalid = onSelectChanged | composerImpl.i(role);
            Object onClick = composerImpl.J();
            if (invalid || onClick == androidx.compose.runtime.i_2.a) {
                onClick = new RoleAddOnClickAction(onSelect, role, 3);
                // d0 stores the new action in the slot, so the next J() call returns it.
                composerImpl.d0(onClick);
            }
            W6.a clickAction = (W6.a) onClick;
            composerImpl.q(false);
            // Tapping the icon runs the cached action, which is attached through f_2.k wrapped
            // around the base modifier n_2.a.
            DojoComponents.ResourceIcon(R.drawable.ic_outline_chevron_right_24px, androidx.compose.foundation.f_2.k(modifier, false, null, clickAction, 7),
                    null, y_2.k, composerImpl, 3072, 4);
        }
        return x_2.a;
    }
}
