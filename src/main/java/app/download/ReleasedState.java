/*
 * Released state carrying a mutable isSelected flag, false at first, which alone decides equality,
 * hash and string form.
 */
package app.download;

import com.google.android.gms.internal.mlkit_vision_barcode.u6_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ReleasedState extends u6_2 {
	public boolean isSelected;

	public ReleasedState() {
		this.isSelected = false;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ReleasedState)) {
			return false;
		}
		// Example: a selected and an unselected ReleasedState differ, while two unselected ones
		// are equal.
		return this.isSelected == ((ReleasedState) other).isSelected;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.isSelected);
	}

	@Override
	public final String toString() {
		return z0_2.n(new StringBuilder("RELEASED(isSelected="), this.isSelected, ")");
	}
}
