/*
 * Contract for turning a corner size into pixels from the density and a packed shape size.
 */
package app.shape;

import androidx.compose.ui.unit.Density;

public interface SizeProvider {
    float toPixels(Density density, long size);
}
