/*
 * Holds one static ClickedElementName instance, created when the class loads.
 */
package app.flags;

public final class CompanionHolder {
    private static final ClickedElementName Companion = new ClickedElementName();
}
