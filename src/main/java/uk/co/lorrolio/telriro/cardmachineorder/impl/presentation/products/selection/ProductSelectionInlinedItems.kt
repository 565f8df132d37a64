package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

// The product list's items under the names the merged lazy-list lambda (LazyColumnContent, kind 2) imports.
typealias `ProductSelectionScreenKt$Content$lambda$18$lambda$17$$inlined$items$default$1` = ItemsDefault1
typealias `ProductSelectionScreenKt$Content$lambda$18$lambda$17$$inlined$items$default$3` = ItemsDefault3
typealias `ProductSelectionScreenKt$Content$lambda$18$lambda$17$$inlined$items$default$4` = ItemsDefault4
