package uk.co.lorrolio.telriro.locations.details;

/**
 * Declares no members. Being final, it also has no subclasses.
 */
public final class LocationDetailsConstants {
}
