package app.card2;

/**
 * Has no members; DorvoNexMapper shares one instance of it as Companion.
 */
public final class StatusMapperCompanion {
}
