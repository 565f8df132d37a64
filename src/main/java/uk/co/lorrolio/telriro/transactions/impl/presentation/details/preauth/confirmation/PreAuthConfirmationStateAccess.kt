package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation

/**
 * The state the screen shows now, as the fragment reads it before copying it; the view model
 * only ever holds non-null states.
 */
internal fun PreAuthConfirmationViewModel.currentState(): PreAuthConfirmationState = requireNotNull(state.value)
