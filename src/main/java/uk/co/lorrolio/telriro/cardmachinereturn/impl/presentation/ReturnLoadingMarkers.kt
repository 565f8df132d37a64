package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

/**
 * Loading found carriers: the return journey goes on to its return detail step (collection or
 * drop-off, with its address, contact, carrier and date).
 */
internal typealias ColorToken = NavigateToReturnDorvoNexDetail

/**
 * Loading found no carrier that can take the return: the merchant is sent to support about it.
 */
internal typealias NoSuitableServiceToken = ReturnOpenSupport

/**
 * Back was pressed on the loading screen: the return is left.
 */
internal typealias DropOffDateItem = ReturnCancelled
