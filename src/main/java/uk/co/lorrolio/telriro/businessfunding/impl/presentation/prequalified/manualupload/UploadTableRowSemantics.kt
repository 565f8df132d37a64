/*
 * Semantics callback that assigns the stored constraint layout Measurer as designInfoProvider on
 * each receiver it is invoked with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as w_2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer as x_2

internal class UploadTableRowSemantics(
    private val measurer: x_2,
) : (w_2) -> Unit {
    override fun invoke(semantics: w_2) {
        // Every invocation assigns the same measurer instance.
        semantics.designInfoProvider = measurer
    }
}
