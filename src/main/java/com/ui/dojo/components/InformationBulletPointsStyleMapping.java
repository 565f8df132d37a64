/*
 * Builds a lookup from InformationBulletPointsStyle ordinals to switch labels. LeftAligned maps to
 * 1, CenterAligned to 2, and any other constant stays 0.
 */
package com.ui.dojo.components;

public abstract class InformationBulletPointsStyleMapping {
    public static final int[] $SwitchMap$com$ui$dojo$components$InformationBulletPointsStyle;

    static {
        int[] mapping = new int[InformationBulletPointsStyle.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is swallowed, so that
        // entry stays 0.
        try {
            mapping[InformationBulletPointsStyle.LeftAligned.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[InformationBulletPointsStyle.CenterAligned.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ui$dojo$components$InformationBulletPointsStyle = mapping;
    }
}
