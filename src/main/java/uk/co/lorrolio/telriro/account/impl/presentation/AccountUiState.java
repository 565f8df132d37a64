package uk.co.lorrolio.telriro.account.impl.presentation;

/**
 * Declares no methods. TelriroComponentImpl implements it so the account fragment can cast its
 * component.
 */
public interface AccountUiState {
}
