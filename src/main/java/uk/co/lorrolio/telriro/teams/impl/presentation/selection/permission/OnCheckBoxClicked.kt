/*
 * Toggles one permission name in the current selection.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

import app.teams.entity.PermissionEntity

internal class OnCheckBoxClicked(private val receiver: TeamsPermissionsViewModel) :
    (PermissionEntity) -> Unit {

    override fun invoke(permission: PermissionEntity) {
        // A new copied set is assigned rather than changing the old one in place, so the flow gets
        // a distinct value and the stored baseline is left untouched.
        receiver.selectionFlow.also { flow ->
            flow.value = flow.value
                .toMutableSet()
                .apply {
                    with(permission) {
                        val name = name
                        // The entity's enabled flag picks the direction: an enabled permission is
                        // removed, a disabled one is added.
                        if (enabled) {
                            remove(name)
                        } else {
                            add(name)
                        }
                    }
                }
        }
    }
}
