package com.ui.dojo.components;

import androidx.compose.ui.graphics.y_2;

import strings.StringConcat;

/**
 * Holds two colour longs. Equality goes through y_2.c, while the hash uses the raw long values.
 */
public final class StepperConfig {
    public final long activeTextColour;
    public final long inActiveTextColour;

    public StepperConfig(long activeTextColour, long inActiveTextColour) {
        this.activeTextColour = activeTextColour;
        this.inActiveTextColour = inActiveTextColour;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. A null or another type fails instanceof and returns
        // false.
        if (this != obj) {
            if (!(obj instanceof StepperConfig)) {
                return false;
            }
            StepperConfig stepper = (StepperConfig) obj;
            if (!y_2.c(this.activeTextColour, stepper.activeTextColour)) {
                return false;
            }
            if (!y_2.c(this.inActiveTextColour, stepper.inActiveTextColour)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int stable = y_2.l;
        // Order matters because active is weighted by 31. Hashes 1 for active and 2 for inactive
        // give 33, while the swapped pair gives 63.
        return Long.hashCode(this.inActiveTextColour) + Long.hashCode(this.activeTextColour) * 31;
    }

    @Override
    public String toString() {
        String activeTextColourValue = y_2.i(this.activeTextColour);
        String inActiveTextColourValue = y_2.i(this.inActiveTextColour);
        return StringConcat.concat("StepperConfig(activeTextColour=", activeTextColourValue, ", inActiveTextColour=", inActiveTextColourValue, ")");
    }
}
