package uk.co.lorrolio.telriro.screens.startup;

/**
 * Abstract and empty: it carries no state or behaviour of its own.
 */
public abstract class StartupScreenBase {}
