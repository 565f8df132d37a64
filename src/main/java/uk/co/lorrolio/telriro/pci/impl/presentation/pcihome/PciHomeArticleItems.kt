package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pcidomain.PciNote as PciArticle

/** The articles list's entry at an index: the article's card, as [addArticles] draws it. */
@Suppress("UNCHECKED_CAST")
class PciHomeArticleItemContent(private val articles: List<*>, private val onArticleClicked: Function1<*, *>) :
    @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        with(scope) {
            ComplianceDocumentCard(
                modifier = Modifier.fillParentMaxWidth(),
                article = articles[index] as PciArticle,
                onPciPdfArticleClicked = onArticleClicked as (PciArticle) -> Unit,
            )
        }
    }
}

// The articles' items under the names the merged lazy-list lambda (LazyColumnContent, kind 7) imports.
typealias `PciHomeScreenKt$addArticles$$inlined$items$default$1` =
    uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ItemsDefault1
typealias `PciHomeScreenKt$addArticles$$inlined$items$default$3` =
    uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ItemsDefault3
typealias `PciHomeScreenKt$addArticles$$inlined$items$default$4` = PciHomeArticleItemContent
