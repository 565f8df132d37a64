/*
 * Declares a final class with no fields or methods of its own.
 */
package uk.co.lorrolio.telriro.transferreference.impl.edit.presentation;

public final class EditPlaceholder {}
