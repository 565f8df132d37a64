package actions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.EmptyEposListContent
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.HelpBanner

/**
 * Merged lazy-list items that take one action, chosen by [kind]: 10 the EPOS list's empty state
 * (its manual entry button runs [action]), 11 the PCI home's help banner (its link runs [action]).
 */
@Suppress("UNCHECKED_CAST")
class ActionItemContent(private val action: Function0<*>, private val kind: Int) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (kind) {
            10 -> EmptyEposListContent(action as () -> Unit)
            11 -> HelpBanner(Modifier.fillMaxWidth(), action as () -> Unit)
        }
    }
}
