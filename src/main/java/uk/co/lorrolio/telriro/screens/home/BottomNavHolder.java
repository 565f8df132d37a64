/*
 * Empty final class that declares no members and carries no state.
 */
package uk.co.lorrolio.telriro.screens.home;

public final class BottomNavHolder {}
