package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import androidx.compose.runtime.Composable
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

/** The role help banner for [customerRole]; its learn-more button calls [onBack]. */
@Composable
internal fun RoleContent(customerRole: CustomerRole, onBack: () -> Unit) {
    RoleContentLambda(customerRole, 0, onBack).invoke()
}
