package uk.co.lorrolio.telriro.locations.details

// The location details lists' item keys and content types under the names the merged lazy-list
// lambda (LazyColumnContent, kind 4) imports; every entry has no content type.
typealias `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$1` =
    uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ItemsDefault1
typealias `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$3` =
    uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ItemsDefault3
typealias `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$5` =
    uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ItemsDefault1
typealias `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$7` =
    uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ItemsDefault3
typealias `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$9` =
    uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ItemsDefault1
typealias `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$11` =
    uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ItemsDefault3
