/*
 * Empty interface with no members for the main activity component.
 */
package uk.co.lorrolio.telriro.screens;

public interface MainActivityComponent {}
