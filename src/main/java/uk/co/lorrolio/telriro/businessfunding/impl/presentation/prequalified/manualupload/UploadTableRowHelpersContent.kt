/*
 * Composable body of an upload-table row that shows the document name and a delete icon placed by
 * constraint references. It saves scope.b before the children are declared and compares it
 * afterwards. Only when the value differs does it schedule onHelpersChanged, to run after the
 * composition is applied.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.l_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.ui.dojo.components.ConstraintVariantBlock
import app.compose.lambdas.EllipsisChars
import uk.co.lorrolio.telriro.R
import openbanking.entity.ManualUploadDocumentEntity

class UploadTableRowHelpersContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: l_2,
    private val onHelpersChanged: () -> Unit,
    private val documentEntity: ManualUploadDocumentEntity,
    private val onDeleteClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // The value is read before scope.g() and the child declarations, so the later comparison
        // covers everything this call declares.
        val previousHelpersHash = scope.b
        scope.g()
        val refScope = scope.f().b as l_2
        val textRef = refScope.e()
        val deleteIconRef = refScope.e()
        // This block is keyed on deleteIconRef, so the same block is reused while that reference
        // is unchanged.
        EllipsisChars.Text(
            text = documentEntity.documentName,
            modifier = l_2.b(Modifier, textRef, remember(deleteIconRef) { ConstraintVariantBlock(deleteIconRef, 3) }),
        )
        Icon(
            painter = e5_2.a(R.drawable.ic_delete),
            contentDescription = "delete icon",
            modifier =
                l_2.b(
                    Modifier
                        .clickable { onDeleteClick() },
                    deleteIconRef,
                    remember { UploadRowConstraints },
                ),
        )
        // Helpers changed during this composition, so the layout has to be refreshed.
        if (scope.b != previousHelpersHash) {
            // SideEffect is called only in compositions where the value differed, so an unchanged
            // row schedules no callback.
            SideEffect(onHelpersChanged)
        }
    }
}
