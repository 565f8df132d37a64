/*
 * Immutable state for the team member detail screen. The defaults describe the first render:
 * loading, an empty row list, no error, an empty title and editing turned off. showCancelDialog
 * defaults to false, but showBannerView and buttonState default to null.
 */
package teams.ui

import app.presets.OnceValue
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.ButtonState

data class TeamsDetailState(
    val isLoading: Boolean = true,
    val uiTeamMemberDetailsItemEntityList: List<UiTeamMemberDetailsItemEntity> = emptyList(),
    val error: OnceValue<String>? = null,
    val toolBarTitle: String = "",
    val isRoleAndLocationEditable: Boolean = false,
    val isContactRemovable: Boolean = false,
    val showCancelDialog: Boolean? = false,
    val showBannerView: Boolean? = null,
    val buttonState: ButtonState? = null,
    val role: CustomerRole? = null,
    /** The invite's email address, on the inactive (invited) member's details. */
    val email: String? = null,
)
