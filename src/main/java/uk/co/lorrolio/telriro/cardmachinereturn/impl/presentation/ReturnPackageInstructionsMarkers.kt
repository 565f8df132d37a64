package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

/** Next on the packing instructions: on to the return confirmation. */
internal typealias OtpUiState = NavigateToReturnConfirmation
