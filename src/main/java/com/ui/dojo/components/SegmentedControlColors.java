/*
 * Immutable value holder for five segmented-control colors, each stored as a long. equals,
 * hashCode and toString all process the fields in the same fixed order: selected text, unselected
 * text, container border, container background, then selected background. equals and toString go
 * through y_2 helpers for each field, while hashCode combines Long.hashCode with c_2.f calls.
 */
package com.ui.dojo.components;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import app.dispatch2.CommonUtils;

public final class SegmentedControlColors {
    /**
     * The five color fields are final and set only by the constructor.
     */
    public final long selectedTextColor;
    public final long unselectedTextColor;
    public final long containerBorderColor;
    public final long containerBackgroundColor;
    public final long selectedBackgroundColor;

    public SegmentedControlColors(long selectedTextColor, long unselectedTextColor, long containerBorderColor, long containerBackgroundColor, long selectedBackgroundColor) {
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
        this.containerBorderColor = containerBorderColor;
        this.containerBackgroundColor = containerBackgroundColor;
        this.selectedBackgroundColor = selectedBackgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check is false for null and for any other type, so equals(null) returns
        // false.
        if (!(other instanceof SegmentedControlColors)) {
            return false;
        }
        SegmentedControlColors that = (SegmentedControlColors) other;
        // Fields are compared in declaration order, and the first y_2.c call that returns false
        // ends the comparison.
        if (!androidx.compose.ui.graphics.y_2.c(this.selectedTextColor, that.selectedTextColor)) {
            return false;
        }
        if (!androidx.compose.ui.graphics.y_2.c(this.unselectedTextColor, that.unselectedTextColor)) {
            return false;
        }
        if (!androidx.compose.ui.graphics.y_2.c(this.containerBorderColor, that.containerBorderColor)) return false;
        if (!androidx.compose.ui.graphics.y_2.c(this.containerBackgroundColor, that.containerBackgroundColor)) return false;
        if (!androidx.compose.ui.graphics.y_2.c(this.selectedBackgroundColor, that.selectedBackgroundColor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int ignored = androidx.compose.ui.graphics.y_2.l;
        // The hash starts as the first color's Long.hashCode times 31. Each c_2.f call then
        // receives the next color, the running hash and 31. The last color's Long.hashCode is
        // added with no further multiplier.
        int hash = Long.hashCode(this.selectedTextColor) * 31;
        int hash1 = androidx.compose.animation.c_2.f(this.unselectedTextColor, hash, 31);
        int hash2 = androidx.compose.animation.c_2.f(this.containerBorderColor, hash1, 31);
        int hash3 = androidx.compose.animation.c_2.f(this.containerBackgroundColor, hash2, 31);
        return Long.hashCode(this.selectedBackgroundColor) + hash3;
    }

    @Override
    public final String toString() {
        String selectedText = androidx.compose.ui.graphics.y_2.i(this.selectedTextColor);
        String unselectedText = androidx.compose.ui.graphics.y_2.i(this.unselectedTextColor);
        String containerBorder = androidx.compose.ui.graphics.y_2.i(this.containerBorderColor);
        String containerBackground = androidx.compose.ui.graphics.y_2.i(this.containerBackgroundColor);
        String selectedBackground = androidx.compose.ui.graphics.y_2.i(this.selectedBackgroundColor);
        // The output starts with the label "SegmentColors(", followed by the first two colors and
        // the border label. z0_2.C and appendTwoStrings then receive the remaining colors and
        // labels in order, ending with ")".
        StringBuilder builder = CommonUtils.newBuilderFiveStrings(
                "SegmentColors(selectedTextColor=", selectedText, ", unselectedTextColor=", unselectedText, ", containerBorderColor=");
        z0_2.C(builder, containerBorder, ", containerBackgroundColor=", containerBackground, ", selectedBackgroundColor=");
        return CommonUtils.appendTwoStrings(builder, selectedBackground, ")");
    }
}
