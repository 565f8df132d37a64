/*
 * Detail action carrying one active user item entity, compared by value.
 */
package app.teammember

import app.ui.users.UiActiveUserItemEntity

data class OpenActiveTeamMemberDetail(val uiTeamMemberItemEntity: UiActiveUserItemEntity) : TeamMemberDetailAction()
