/*
 * State with isSelected fixed false, so every PreauthState equals every other one and all share
 * one hash; only identity tells instances apart.
 */
package app.download;

import com.google.android.gms.internal.mlkit_vision_barcode.u6_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class PreauthState extends u6_2 {
	public final boolean isSelected = false;

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// A state of another class, such as AllPreauthState, is never equal here even when both
		// report isSelected false.
		if (!(other instanceof PreauthState)) {
			return false;
		}
		return this.isSelected == ((PreauthState) other).isSelected;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.isSelected);
	}

	@Override
	public final String toString() {
		return z0_2.n(new StringBuilder("PREAUTH(isSelected="), this.isSelected, ")");
	}
}
