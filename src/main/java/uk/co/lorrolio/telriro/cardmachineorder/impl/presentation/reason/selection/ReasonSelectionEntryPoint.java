package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection;

/**
 * Marker type. injectFragment casts the generated component to it and then to
 * TelriroComponentImpl.
 */
public interface ReasonSelectionEntryPoint {}
