package com.ui.dojo.components;



/**
 * Holds two colour longs. Equality compares the packed values, and the hash uses the raw long values.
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
            if (this.activeTextColour != stepper.activeTextColour) {
                return false;
            }
            if (this.inActiveTextColour != stepper.inActiveTextColour) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Order matters because active is weighted by 31. Hashes 1 for active and 2 for inactive
        // give 33, while the swapped pair gives 63.
        return Long.hashCode(this.inActiveTextColour) + Long.hashCode(this.activeTextColour) * 31;
    }

    @Override
    public String toString() {
        // Color's own toString is not callable from Java (it takes the packed value), so the packed
        // colours are shown in hex.
        String activeTextColourValue = Long.toHexString(this.activeTextColour);
        String inActiveTextColourValue = Long.toHexString(this.inActiveTextColour);
        return "StepperConfig(activeTextColour=" + activeTextColourValue + ", inActiveTextColour=" + inActiveTextColourValue + ")";
    }
}
