/*
 * Zero-argument click handler that forwards a role choice to a one-argument callback and returns
 * Unit. The id fixed at construction decides what the callback receives. Ids 0 to 3 send the
 * CustomerRole read from the entity at click time, while 4 and any other value send the whole
 * RolesDescriptionEntity. Each callback must therefore accept the type that matches its id.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add;

import kotlin.Unit;

import app.teams.entity.RolesDescriptionEntity;

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RoleAddOnClickAction implements Function0 {
    /**
     * For example, id 2 delivers rolesDescriptionEntity.getRole(), while id 5 delivers the entity
     * itself.
     */
    public final int id;
    public final Function1 onClick;
    public final RolesDescriptionEntity rolesDescriptionEntity;

    public RoleAddOnClickAction(Function1 onClick, RolesDescriptionEntity rolesDescriptionEntity, int id) {
        this.id = id;
        this.onClick = onClick;
        this.rolesDescriptionEntity = rolesDescriptionEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Shared lambda class; id selects the call site and whether the role or the whole entity is passed on.
        switch (id) {
            case 0:
                {
                    // getRole() runs on every click rather than at construction, so the callback
                    // gets whatever role the entity returns at that moment.
                    CustomerRole role = rolesDescriptionEntity.getRole();
                    onClick.invoke(role);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CustomerRole role = rolesDescriptionEntity.getRole();
                    onClick.invoke(role);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CustomerRole role = rolesDescriptionEntity.getRole();
                    onClick.invoke(role);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    CustomerRole role = rolesDescriptionEntity.getRole();
                    onClick.invoke(role);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    onClick.invoke(rolesDescriptionEntity);
                    return Unit.INSTANCE;
                }
            default:
                {
                    onClick.invoke(rolesDescriptionEntity);
                    return Unit.INSTANCE;
                }
        }
    }
}
