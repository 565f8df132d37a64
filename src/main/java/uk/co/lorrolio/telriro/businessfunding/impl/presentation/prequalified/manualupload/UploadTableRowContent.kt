/*
 * Composable body of one upload-table row that shows the document name and a delete icon, each
 * placed with its own constraint reference. On each run it writes contentTracker and may move
 * compositionSource to Content. After the composition is applied, SideEffect runs
 * UploadTableRowStartEndAction. That action fills start and end with the first constraint set, and
 * it passes every later set to channel.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.n0_2
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.G_2
import androidx.constraintlayout.compose.l_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.ui.dojo.components.ConstraintVariantBlock
import kotlinx.coroutines.channels.i_2
import app.compose.lambdas.EllipsisChars
import uk.co.lorrolio.telriro.R
import openbanking.entity.ManualUploadDocumentEntity

/**
 * The start, end and channel fields are only handed on to UploadTableRowStartEndAction; this class
 * never reads them.
 */
internal class UploadTableRowContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: n0_2,
    private val scope: l_2,
    private val channel: i_2<G_2>,
    private val start: MutableState<G_2?>,
    private val end: MutableState<G_2?>,
    private val documentEntity: ManualUploadDocumentEntity,
    private val onDeleteClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // The Unknown check sets compositionSource only once; any other value already there is
        // kept.
        if (compositionSource.a == CompositionSource.Unknown) {
            compositionSource.a = CompositionSource.Content
        }
        scope.g()
        val refScope = scope.f().b as l_2
        // Two values from refScope.e() are used, one for the text and one for the delete icon.
        val textRef = refScope.e()
        val deleteIconRef = refScope.e()
        EllipsisChars.Text(
            text = documentEntity.documentName,
            modifier = l_2.b(Modifier, textRef, remember(deleteIconRef) { ConstraintVariantBlock(deleteIconRef, 3) }),
        )
        // Tapping the icon calls onDeleteClick. Its constraints come from UploadRowConstraints,
        // remembered once for the life of this call site.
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
        // SideEffect runs after every applied composition. The action is remembered per scope and
        // channel, so it keeps the start and end holders it got when first built.
        SideEffect(remember(scope, channel) { UploadTableRowStartEndAction(scope, start, end, channel) })
    }
}
