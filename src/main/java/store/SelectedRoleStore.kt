package store

import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

/**
 * The role picked on the add-role or edit-roles screen, kept for the invite or permissions screen
 * that follows it.
 * Null until a role is picked.
 */
class SelectedRoleStore {

    val selectedRole = MutableStateFlow<CustomerRole?>(null)

    fun saveSelectedRole(role: CustomerRole) {
        selectedRole.value = role
    }
}
