package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

// The product list's items() helpers under the compiled names the shared list content builds
// them by (one class each: ItemsDefault1, ItemsDefault3, ItemsDefault4).

typealias `ProductSelectionScreenKt$Content$lambda$18$lambda$17$$inlined$items$default$1` = ItemsDefault1

typealias `ProductSelectionScreenKt$Content$lambda$18$lambda$17$$inlined$items$default$3` = ItemsDefault3

typealias `ProductSelectionScreenKt$Content$lambda$18$lambda$17$$inlined$items$default$4` = ItemsDefault4
