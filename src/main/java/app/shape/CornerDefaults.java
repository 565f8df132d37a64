/*
 * Holds one shared CompatibilityAdapter, constructed with 6, as the default radius.
 */
package app.shape;

import app.interop.CompatibilityAdapter;

public abstract class CornerDefaults {
    public static final CompatibilityAdapter defaultRadius = new CompatibilityAdapter(6);
}
