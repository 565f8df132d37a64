package entity

/** A card machine product row of the order's product list (it prints itself as UiDorvoNexProductItem). */
typealias UiCardMachineProductItem = app.checkout.items.DorvoNexProductItem
