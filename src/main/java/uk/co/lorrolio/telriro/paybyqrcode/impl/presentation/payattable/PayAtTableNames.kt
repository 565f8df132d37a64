package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable

/** The pay-at-table step's view model, under the name the step's content lambdas use. */
typealias PayAtTableViewModel = CyteVioPayAtTableViewModel

/** The pay-at-table step's state, under the name the step's content lambdas use. */
typealias PayAtTableState = UiModel

/** The option click of the pay-at-table step, under the name the step's content lambdas use. */
internal typealias PayAtTableAction = PayAtTableOptionSelectedHandler
