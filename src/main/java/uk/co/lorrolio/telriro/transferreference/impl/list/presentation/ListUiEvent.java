/*
 * Declares an empty interface that other types may implement or name.
 */
package uk.co.lorrolio.telriro.transferreference.impl.list.presentation;

public interface ListUiEvent {}
