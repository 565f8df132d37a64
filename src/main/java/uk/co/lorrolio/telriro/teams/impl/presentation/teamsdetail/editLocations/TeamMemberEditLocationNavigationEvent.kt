package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations

/** The edit-locations screen's navigation events, under the name the fragment observer casts them to. */
typealias TeamMemberEditLocationNavigationEvent = EditLocationsDefinitions

/** The member's locations were saved: the shared success screen opens for [contactId]. */
data class EditRoleLocationsSuccess(val contactId: String) : EditLocationsDefinitions
