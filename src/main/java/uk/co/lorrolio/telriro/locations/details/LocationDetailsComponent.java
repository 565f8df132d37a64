/*
 * Empty interface; injectFragment casts the generated component to it before use.
 */
package uk.co.lorrolio.telriro.locations.details;

public interface LocationDetailsComponent {
}
