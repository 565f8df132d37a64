/*
 * Empty interface; injectFragment casts the generated component to it before reading its fields.
 */
package uk.co.lorrolio.telriro.locations.edit;

public interface LocationsEditEntryPoint {
}
