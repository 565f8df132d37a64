package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable

/** The pay-at-table step's state under the name the compiled restart lambdas cast it to. */
typealias PayAtTableUiState = UiModel
