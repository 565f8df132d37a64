/*
 * An empty final class that declares no fields or methods.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation;

public final class ConfirmationPlaceholder {}
