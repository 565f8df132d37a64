/*
 * Marker interface with no members; injection casts the generated component to it.
 */
package uk.co.lorrolio.telriro.debugsettings;

public interface DebugSettingsCallbacks {
    
}
