/*
 * Keeps the given BottomNavFragment in a public final field and is typed as a4.j_2.
 */
package uk.co.lorrolio.telriro.screens.home;

public final class BottomNavFragmentHolder implements a4.j_2 {
    public final BottomNavFragment fragment;

    public BottomNavFragmentHolder(BottomNavFragment fragment) {
        this.fragment = fragment;
    }
}
