package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

/** The products were confirmed: the product selection goes on to the delivery address. */
typealias AddressSelectionEvent = ProductsConfirmedEvent

/** A product's "view more" was tapped: the product selection opens its details. */
typealias ViewMoreProductsEvent = ContinueNavigation

/** The order has no payment option for the chosen products: show "no payment options". */
object NoPaymentOptionsEvent : DorvoNexOrderEvent()

/** The order flow's fragment base, under the name the product selection imports it by. */
typealias DorvoNexOrderBaseFragment = BaseDorvoNexOrderFragment

/** The order was placed: the order details go on to its confirmation. */
typealias NavigateToOrderConfirmation = OrderPlacedEvent
