/*
 * Renders the upload list as a table: a header, then either a centred empty-state message or one
 * row per uploaded document with dividers between rows. Each row's remove action passes its own
 * document back through onRemoveClick. A lazy-list item in the same file shows either the chosen
 * return method or the selector for picking one, followed by the collection details.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.m_2
import com.ui.dojo.components.DojoDivider
import com.ui.dojo.components.DojoSpacer
import com.ui.dojo.components.contentAlphaMedium
import com.ui.dojo.theme.LocalDojoColors
import returns.ReturnMethodOption
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.CollectionDetailsSection
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnMethodDescription
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnMethodSelector
import openbanking.entity.ManualUploadDocumentEntity

@Composable
internal fun ManualUploadListContent(
    items: List<ManualUploadDocumentEntity>,
    onRemoveClick: (ManualUploadDocumentEntity) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        UploadTableHeader()
        // The header is drawn in both branches; only the body switches to the message.
        if (items.isEmpty()) {
            Text(
                text = stringResource(R.string.funding_upload_list_empty),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(m_2.b(LocalDojoColors.current, currentComposer))
                    .padding(vertical = 16.dp),
                color = LocalContentColor.current.copy(alpha = contentAlphaMedium()),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        } else {
            // Dividers go only between rows. For three items, dividers follow indices 0 and 1 but
            // not 2, the last index.
            items.forEachIndexed { index, item ->
                UploadTableRow(item) { onRemoveClick(item) }
                if (index < items.lastIndex) {
                    DojoDivider()
                }
            }
        }
    }
}

// Shows the selected return method if there is one, otherwise the options to pick from.
@Composable
internal fun LazyItemScope.ReturnMethodsItem(
    returnMethods: List<ReturnMethodOption>,
    onReturnMethodClick: (ReturnMethodOption) -> Unit
) {
    Column {
        DojoSpacer(height = 24.dp)
        // Because of firstOrNull, if several options are flagged as selected only the earliest is
        // described. An empty list also yields null and shows the selector.
        val selectedMethod = returnMethods.firstOrNull { it.isSelected }
        if (selectedMethod != null) {
            ReturnMethodDescription(selectedMethod)
        } else {
            ReturnMethodSelector(returnMethods, onReturnMethodClick)
        }
        // Collection details appear in both branches, below whichever one was drawn.
        CollectionDetailsSection()
    }
}
