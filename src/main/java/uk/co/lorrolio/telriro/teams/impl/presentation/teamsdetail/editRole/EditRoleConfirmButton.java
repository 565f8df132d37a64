package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole;

import W6.l_2;
import W6.p_2;

import androidx.compose.material3.c2_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.n_2;

import app.teams.entity.RolesDescriptionEntity;

import kotlin.x_2;

import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.RoleAddOnClickAction;

public final class EditRoleConfirmButton implements p_2 {
    public final RolesDescriptionEntity state;
    public final l_2 viewModel;

    @Override
    public final Object invoke(Object p1, Object p2) {
        n_2 composer = (n_2) p1;
        // Low two bits equal to 2 with z() true take the N() path and build no button.
        if ((((Number) p2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            boolean selected = state.isSelected;
            n_2 composerImpl = composer;
            // Paired with q(false) below; keep the two calls around the remembered block.
            composerImpl.T(1508136982);
            l_2 viewModel = this.viewModel;
            boolean changed = composerImpl.g(viewModel) | composerImpl.i(state);
            Object rememberedValue = composerImpl.J();
            // The click action is rebuilt only when viewModel or state changed, or when the slot
            // still holds i_2.a; otherwise the stored action is reused.
            if (changed || rememberedValue == i_2.a) {
                RolesDescriptionEntity state = this.state;
                rememberedValue = new RoleAddOnClickAction(viewModel, state, 5);
                composerImpl.d0(rememberedValue);
            }
            composerImpl.q(false);
            // The selected flag comes from the entity, so the control reflects state rather than
            // holding its own.
            c2_2.a(selected, (W6.a) rememberedValue, null, false, null, null, composer, 0, 60);
        }
        return x_2.a;
    }

    public EditRoleConfirmButton(l_2 viewModel, RolesDescriptionEntity state) {
        this.state = state;
        this.viewModel = viewModel;
    }
}
