package handler

import android.content.res.Resources
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

/**
 * Role names for the team permission messages (the permissions view model's role labeller).
 */
class EventHandler(private val resources: Resources) {

    /** The role's display name; null for [CustomerRole.None], which has none. */
    fun getDisplayName(role: CustomerRole): String? =
        when (role) {
            CustomerRole.Developer -> R.string.global_role_developer
            CustomerRole.Viewer -> R.string.global_role_viewer
            CustomerRole.Staff -> R.string.global_role_staff
            CustomerRole.Manager -> R.string.global_role_manager
            CustomerRole.Admin -> R.string.global_role_admin
            CustomerRole.Owner -> R.string.global_role_owner
            CustomerRole.None -> null
        }?.let(resources::getString)
}
