/*
 * Declares an empty interface that other types can name or implement.
 */
package uk.co.lorrolio.telriro.transferreference.impl.edit.presentation;

public interface EditContract {}
