/*
 * Abstract class with no members; subclasses define any state it holds.
 */
package uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation;

public abstract class ExplainerBottomSheetState {
}
