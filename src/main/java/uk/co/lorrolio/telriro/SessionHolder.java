/*
 * Wraps one SwitchingProvider, fixed at construction in a final field.
 */
package uk.co.lorrolio.telriro;

public final class SessionHolder {
    public final SwitchingProvider target;

    public SessionHolder(SwitchingProvider target) {
        this.target = target;
    }
}
