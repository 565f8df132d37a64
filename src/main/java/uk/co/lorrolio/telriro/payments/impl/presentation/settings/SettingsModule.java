package uk.co.lorrolio.telriro.payments.impl.presentation.settings;

/**
 * Declares an empty final class with no members or behaviour.
 */
public final class SettingsModule {
}
