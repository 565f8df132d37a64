/*
 * Empty interface implemented by location entries such as LocationSelectionEmpty.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.location;

public interface LocationSelectionItem {}
