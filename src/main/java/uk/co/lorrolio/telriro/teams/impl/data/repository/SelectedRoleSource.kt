package uk.co.lorrolio.telriro.teams.impl.data.repository

import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

/**
 * The role picked on the edit-roles screen, kept for the permissions screen that follows it.
 * Null until a role is picked.
 */
class SelectedRoleSource {

    val selectedRole = MutableStateFlow<CustomerRole?>(null)

    fun saveSelectedRole(role: CustomerRole) {
        selectedRole.value = role
    }
}
