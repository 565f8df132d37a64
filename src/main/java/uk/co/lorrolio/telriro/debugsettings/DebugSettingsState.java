/*
 * Empty final class that declares no fields and no methods.
 */
package uk.co.lorrolio.telriro.debugsettings;

public final class DebugSettingsState {
}
