package uk.co.lorrolio.telriro.screens.home;

/** Generated component type that injects {@link BottomNavFragment}. */
public interface FragmentComponent {}
