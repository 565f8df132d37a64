/*
 * Renders a Material 3 radio button for one role entry. Its checked state comes from the
 * RolesDescriptionEntity, and its click handler is a RoleAddOnClickAction built from the stored
 * Function1 and that entity. The handler is kept in the composition across recompositions.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;

import app.teams.entity.RolesDescriptionEntity;

import kotlin.Unit;

import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.RoleAddOnClickAction;

public final class EditRoleConfirmButton implements Function2 {
    public final RolesDescriptionEntity state;
    public final Function1 viewModel;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The low two bits of the flag argument decide skipping. A value of 2, with the composer
        // skipping, jumps past the group; any other low-bit value, such as 3, always renders.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean selected = state.isSelected();
            Composer composerImpl = composer;
            composerImpl.startReplaceGroup(1508136982);
            Function1 viewModel = this.viewModel;
            // Uses | rather than || so both changed calls always run, keeping the values the
            // composer records for viewModel and state in step.
            boolean changed = composerImpl.changed(viewModel) | composerImpl.changed(state);
            Object rememberedValue = composerImpl.rememberedValue();
            // The click action is rebuilt only when viewModel or state changed, or when the slot
            // still holds Composer.Empty; otherwise the stored action is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                RolesDescriptionEntity state = this.state;
                rememberedValue = new RoleAddOnClickAction(viewModel, state, 5);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.endReplaceGroup();
            // The remembered value is cast to Function0, so whatever occupies that slot must be a
            // no-argument action.
            RadioButtonKt.RadioButton(selected, (kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, composer, 0, 60);
        }
        return Unit.INSTANCE;
    }

    public EditRoleConfirmButton(Function1 viewModel, RolesDescriptionEntity state) {
        this.state = state;
        this.viewModel = viewModel;
    }
}
