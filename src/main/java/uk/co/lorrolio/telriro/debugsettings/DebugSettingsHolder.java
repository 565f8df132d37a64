/*
 * Exposes one static DebugSettingsCompanion that every holder instance shares.
 */
package uk.co.lorrolio.telriro.debugsettings;

public final class DebugSettingsHolder {
    public static final DebugSettingsCompanion Companion = new DebugSettingsCompanion();
}
