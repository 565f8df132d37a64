package app.flags;

/**
 * Empty final class; CompanionHolder keeps one shared instance of it.
 */
public final class ClickedElementName {
}
