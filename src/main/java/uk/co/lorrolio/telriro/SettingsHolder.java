/*
 * Keeps a single SwitchingProvider handed in once, never reassigned afterwards.
 */
package uk.co.lorrolio.telriro;

public final class SettingsHolder {
    public final SwitchingProvider target;

    public SettingsHolder(SwitchingProvider target) {
        this.target = target;
    }
}
