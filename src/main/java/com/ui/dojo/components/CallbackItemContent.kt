package com.ui.dojo.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pci.home.PciNotes
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.CyteVioEposSelectionUiState
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.EposFilterField
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.ComplianceNotes

/**
 * Merged lazy-list items that show one value and report back through [callback], chosen by
 * [kind]: 4 the EPOS list's search field (its text goes to [callback]), 7 the PCI home's notes
 * (a click on the phone number passes the notes to [callback]).
 */
@Suppress("UNCHECKED_CAST")
class CallbackItemContent(private val value: Any, private val kind: Int, private val callback: Function1<*, *>) :
    @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (kind) {
            4 -> EposFilterField(value as CyteVioEposSelectionUiState, callback as (String) -> Unit)
            7 -> ComplianceNotes(Modifier.fillMaxWidth(), value as PciNotes, callback as (PciNotes) -> Unit)
        }
    }
}
