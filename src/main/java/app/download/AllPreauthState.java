/*
 * Selectable state with a mutable isSelected flag that starts false; equality and hash depend on
 * nothing but that flag.
 */
package app.download;

import com.google.android.gms.internal.mlkit_vision_barcode.u6_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class AllPreauthState extends u6_2 {
	public boolean isSelected;

	public AllPreauthState() {
		this.isSelected = false;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AllPreauthState)) {
			return false;
		}
		return this.isSelected == ((AllPreauthState) other).isSelected;
	}

	@Override
	public final int hashCode() {
		// Flipping isSelected changes this value, so an instance should not be changed while it is
		// a key in a hash-based map or set.
		return Boolean.hashCode(this.isSelected);
	}

	@Override
	public final String toString() {
		return z0_2.n(new StringBuilder("ALLPREAUTH(isSelected="), this.isSelected, ")");
	}
}
