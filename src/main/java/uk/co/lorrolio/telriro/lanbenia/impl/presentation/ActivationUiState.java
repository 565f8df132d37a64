package uk.co.lorrolio.telriro.lanbenia.impl.presentation;

/**
 * Abstract with no members; the content lambda casts the view model's state value to it.
 */
public abstract class ActivationUiState {
}
