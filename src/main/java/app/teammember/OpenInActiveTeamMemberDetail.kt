/*
 * Detail action carrying one inactive user item entity, compared by value.
 */
package app.teammember

import app.ui.users.UiInActiveUserItemEntity

data class OpenInActiveTeamMemberDetail(val uiTeamMemberItemEntity: UiInActiveUserItemEntity) : TeamMemberDetailAction()
