package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail

import android.content.res.Resources
import app.teams.entity.TeamMemberEntity
import composite.CompositeHolder
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import teams.ui.UiContactNumberEntity
import teams.ui.UiEmailAddressEntity
import teams.ui.UiLocationEntity
import teams.ui.UiNameEntity
import teams.ui.UiRoleEntity
import teams.ui.UiStatusEntity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

/** The ViewModel under the name the DI root builds it (id 3). */
internal typealias ActiveTeamMemberViewModel = ActiveTeamMemberDetailViewModel

// The detail rows under the parameter names the view model passes (label first, then the value).
internal fun UiNameEntity(nameLabel: String, name: String) = UiNameEntity(name = nameLabel, value = name)

internal fun UiRoleEntity(roleLabel: String, role: String, roleDescription: String?) =
    UiRoleEntity(name = roleLabel, value = role, description = roleDescription)

internal fun UiLocationEntity(locationLabel: String, location: String, locationDescription: String?, locationIds: List<String?>) =
    UiLocationEntity(name = locationLabel, value = location, description = locationDescription, locationIds = locationIds)

internal fun UiEmailAddressEntity(emailLabel: String, emailAddress: String) = UiEmailAddressEntity(name = emailLabel, value = emailAddress)

internal fun UiContactNumberEntity(contactNumberLabel: String, contactNumber: String?) =
    UiContactNumberEntity(name = contactNumberLabel, value = contactNumber.orEmpty())

internal fun UiStatusEntity(statusLabel: String, status: String) = UiStatusEntity(name = statusLabel, value = status)

/** The role's description (the helper's b is the resources); a role without one has none. */
internal fun h.y0(role: CustomerRole): String? {
    val resources = b as Resources
    val id = when (role) {
        CustomerRole.Owner -> R.string.global_role_owner_description
        CustomerRole.Admin -> R.string.global_role_admin_description
        CustomerRole.Manager -> R.string.global_role_manager_description
        CustomerRole.Developer -> R.string.global_role_developer_description
        CustomerRole.Staff -> R.string.global_role_staff_description
        CustomerRole.Viewer -> R.string.global_role_viewer_description
        else -> return null
    }
    return resources.getString(id)
}

/** The screen title: the member's first and last name. */
@Suppress("UnusedReceiverParameter")
internal fun CompositeHolder.getToolBarTitle(teamMember: TeamMemberEntity): String =
    "${teamMember.contact.firstName} ${teamMember.contact.lastName}"
