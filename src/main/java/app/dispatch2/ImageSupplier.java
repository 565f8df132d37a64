package app.dispatch2;

import android.graphics.BitmapFactory;

import bo.app.j6;

import com.braze.enums.Month;

import kotlin.jvm.functions.Function0;

/** General supplier bound to a first parameter and auxiliary state. */
public final class ImageSupplier implements Function0 {
  public final int width;
  public final Object options;
  public final int height;
  /**
   * The type of options depends on kind: j6 for 0, Month for 1, and BitmapFactory.Options for any
   * other value.
   */
  public final int kind;

  public ImageSupplier(int width, Object options, int height, int kind) {
    this.kind = kind;
    this.width = width;
    this.options = options;
    this.height = height;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        {
          int width = this.width;
          int height = this.height;
          return j6.a((j6) options, width, height);
        }
      case 1:
        {
          int height = this.height;
          // Braze's own log message (private in its jar), written out.
          return "Failed to set date of birth to: " + this.width + '-' + ((Month) options).getValue() + '-' + height;
        }
      default:
        {
          int height = this.height;
          BitmapFactory.Options bounds = (BitmapFactory.Options) options;
          // Braze's own log message (private in its jar), written out.
          return "Calculating sample size for source image bounds: (width " + bounds.outWidth + " height " + bounds.outHeight
              + ") and destination image bounds: (width " + this.width + " height " + height + ')';
        }
    }
  }

  /**
   * Fixes kind 1, so options is always a Month and invoke gives Braze's date-of-birth failure message.
   */
  public ImageSupplier(int width, Month options, int height) {
    kind = 1;
    this.width = width;
    this.options = options;
    this.height = height;
  }
}
