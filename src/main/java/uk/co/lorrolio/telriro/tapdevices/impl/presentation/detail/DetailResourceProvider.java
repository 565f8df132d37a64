package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail;

import android.content.res.Resources;

import dateformat.DateFormatter;

/**
 * Resource provider for the Tap Device Detail screen.
 */
public final class DetailResourceProvider {

  /**
   * Reference to the resources object.
   */
  public final Resources resources;

  /**
   * Constructor.
   *
   * @param resources The resources object.
   * @param dateFormatter The date formatter.
   */
  public DetailResourceProvider(Resources resources, DateFormatter dateFormatter) {
    // The given reference is stored as is, and null is not rejected here.
    this.resources = resources;
    }

}
