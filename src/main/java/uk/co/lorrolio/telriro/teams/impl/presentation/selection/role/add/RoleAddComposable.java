/*
 * Compose lambda that redraws one role row. When invoked with a Composer, it passes the captured
 * RolesDescriptionEntity, the onClick callback and the stored changed flags with the low bit set
 * to one of three row composables chosen by id, then returns Unit. The second argument is not
 * read. The same entity and callback reach whichever row is chosen, so the row depends only on id.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.teams.entity.RolesDescriptionEntity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.TeamsEditRolesKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.TeamsEditRoleKt;

public final class RoleAddComposable implements Function2 {
    /**
     * 0 picks TeamsAddRoleItem and 1 picks TeamsEditRolesItem. Any other value, such as 2 or -1,
     * falls to TeamsEditRoleItem.
     */
    public final int id;
    public final RolesDescriptionEntity rolesDescriptionEntity;
    /**
     * Forwarded unchanged to the row composable; this class does not invoke it.
     */
    public final Function1 onClick;
    public final int changed;

    public RoleAddComposable(RolesDescriptionEntity rolesDescriptionEntity, Function1 onClick, int changed, int id) {
        this.id = id;
        this.rolesDescriptionEntity = rolesDescriptionEntity;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int id = this.id;
        Composer composer = (Composer) p1;
        // Shared lambda class; id selects which role item composable is recomposed.
        switch (id) {
            case 0:
                {
                    // For example, changed 4 becomes 5 before updateChangedFlags; each branch
                    // repeats this step.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    TeamsAddRoleKt.TeamsAddRoleItem(rolesDescriptionEntity, onClick, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    TeamsEditRolesKt.TeamsEditRolesItem(rolesDescriptionEntity, onClick, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    TeamsEditRoleKt.TeamsEditRoleItem(rolesDescriptionEntity, onClick, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
