package uk.co.lorrolio.telriro.debugsettings;

// Companion of DebugSettingsHolder
public final class DebugSettingsCompanion {}
