/*
 * Stores the one SwitchingProvider given to its only constructor in a public final field that
 * cannot be reassigned.
 */
package uk.co.lorrolio.telriro;

public final class NavigationHolder {
    public final SwitchingProvider dependency;

    public NavigationHolder(SwitchingProvider switchingProvider) {
        this.dependency = switchingProvider;
    }
}
