/*
 * Turns a loaded profile entity into the next my-details state. It reads the current state from
 * the view model's holder, maps the role to a label and a description, and formats the phone
 * number. It then writes back a copy with loading cleared. The existing `error` value is carried
 * over unchanged.
 */
package uk.co.lorrolio.telriro.profile.impl.presentation.mydetails

import profile.ProfileInformationEntity
import uk.co.lorrolio.telriro.R

class ShowDetailsAction(
    private val receiver: MyDetailsViewModel,
) : (ProfileInformationEntity) -> Unit {
    override fun invoke(details: ProfileInformationEntity) {
        // This requires that a state is already present in the holder.
        val state = receiver.stateHolder.getRequiredValue(MyDetailsViewModel::state)
        val newRole = details.role
        // A null role gives a null label and a null description, and the role row is then hidden.
        val newRoleLabel = newRole?.let { receiver.navigator.roleLabel(it) }
        // Role descriptions are picked by the role's position in its enum
        val newRoleDescription = newRole?.let {
            val resources = receiver.navigator.resources
            // Ordinal 0 and any ordinal above 6 map to no description.
            when (it.ordinal) {
                6 -> resources.getString(R.string.global_role_owner_description)
                5 -> resources.getString(R.string.global_role_admin_description)
                4 -> resources.getString(R.string.global_role_manager_description)
                3 -> resources.getString(R.string.global_role_staff_description)
                2 -> resources.getString(R.string.global_role_viewer_description)
                1 -> resources.getString(R.string.global_role_developer_description)
                else -> null
            }
        }
        // Formats as "<code> (0)<number>", splitting ten-digit numbers as 2-4-4
        val newContact = details.phoneNumber?.let { contactNumber ->
            contactNumber.number?.let { localCode ->
                val startsWithZero = localCode.firstOrNull() == '0'
                // `trimStart` removes every leading zero, not just one, so "007..." becomes
                // "7...".
                val cleanLocalCode = when {
                    startsWithZero -> localCode.trimStart('0')
                    else -> localCode
                }
                when {
                    // The blank check uses the untrimmed number, so "000" passes and yields just
                    // "<code> (0)". The "(0)" prefix is added whether or not the input started
                    // with zero. Example: code "+44" with number "07700900123" trims to
                    // "7700900123", which has 10 digits and becomes "+44 (0)77 0090 0123".
                    localCode.isBlank() -> null
                    else -> "${contactNumber.code} (0)" + when (cleanLocalCode.length) {
                        10 -> cleanLocalCode.run {
                            val first = subSequence(0, 2)
                            val middle = subSequence(2, 6)
                            val last = subSequence(6, 10)
                            "$first $middle $last"
                        }
                        else -> cleanLocalCode
                    }
                }
            }
        }
        // Every profile field is replaced, even with null, so a field missing from the new entity
        // clears its row.
        state.copy(
            firstName = details.firstName,
            lastName = details.surname,
            role = newRoleLabel,
            roleDescription = newRoleDescription,
            email = details.email,
            phone = newContact,
            isLoading = false,
        ).also {
            receiver.stateHolder.setValue(it, MyDetailsViewModel::state)
        }
    }
}
