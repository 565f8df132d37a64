/*
 * Holds one SwitchingProvider, passed to its only constructor and kept in a public final field.
 */
package uk.co.lorrolio.telriro;

public final class ConfigHolder {
    public final SwitchingProvider dependency;

    public ConfigHolder(SwitchingProvider switchingProvider) {
        this.dependency = switchingProvider;
    }
}
