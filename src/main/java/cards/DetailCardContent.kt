package cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pci.home.PciDate
import app.pci.home.PciStatus
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.ComplianceDateRow
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.ComplianceStatusSection

/**
 * Merged lazy-list items that show one value, chosen by [kind]: 17 the PCI home's compliance date
 * row, 18 its compliance status section.
 */
class DetailCardContent(private val value: Any, private val kind: Int) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (kind) {
            17 -> ComplianceDateRow(Modifier.fillMaxWidth(), value as PciDate)
            18 -> ComplianceStatusSection(Modifier.fillMaxWidth(), value as PciStatus)
        }
    }
}
