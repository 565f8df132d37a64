/*
 * Extends a lazy list scope to emit one full-width compliance document card per article, passing
 * the click callback through unchanged.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import pcidomain.PciNote as PciPdfArticleEntity

fun LazyListScope.addArticles(
    articles: List<PciPdfArticleEntity>,
    onPciPdfArticleClicked: (PciPdfArticleEntity) -> Unit,
) {
    // Cards follow the list's order and count, so an empty list adds nothing.
    items(articles) { article ->
        ComplianceDocumentCard(
            modifier = Modifier.fillParentMaxWidth(),
            article = article,
            onPciPdfArticleClicked = onPciPdfArticleClicked,
        )
    }
}
