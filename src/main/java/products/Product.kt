package products

/** A product row of the card machine order's product selection: the order's product item. */
typealias Product = app.checkout.items.DorvoNexProductItem
