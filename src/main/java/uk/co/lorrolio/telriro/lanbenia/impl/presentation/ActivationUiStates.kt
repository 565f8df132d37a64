package uk.co.lorrolio.telriro.lanbenia.impl.presentation

import activation.ActivationRequest

/** The activation of [request] is under way (emitted before each attempt, a retry included). */
class ActivatingUiState(val request: ActivationRequest) : ActivationUiState()

/** The card machine was activated. */
class ActivatedUiState : ActivationUiState()

/** The activation request failed; the screen offers a retry. */
class ActivationFailedUiState : ActivationUiState()
