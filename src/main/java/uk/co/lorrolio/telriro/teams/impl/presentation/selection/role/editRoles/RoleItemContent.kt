package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.DevicesItem

/**
 * A list row's leading content merged from several lambdas; [kind] selects what is drawn for
 * [item]. Kind 9: a payment device kind's icon.
 */
class RoleItemContent(private val item: Any?, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            9 -> Icon(painter = painterResource((item as DevicesItem).icon), contentDescription = null)
            else -> throw IllegalArgumentException("RoleItemContent kind $kind")
        }
    }
}
