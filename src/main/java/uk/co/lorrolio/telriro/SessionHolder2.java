/*
 * Keeps the SwitchingProvider passed to its only constructor in a public final field that is never
 * reassigned afterwards.
 */
package uk.co.lorrolio.telriro;

public final class SessionHolder2 {
    public final SwitchingProvider dependency;

    public SessionHolder2(SwitchingProvider switchingProvider) {
        this.dependency = switchingProvider;
    }
}
