package Z

import androidx.compose.ui.geometry.Offset

/** Holder the OTP screen's layout callback writes the positioned field's offset in the root into. */
class g {
    var b: Offset = Offset.Zero
}
