/*
 * Maps TitleGravity ordinals to switch labels, LEFT to 1 and CENTER to 2, and leaves other
 * constants at 0. A constant missing at run time is skipped through the caught NoSuchFieldError.
 */
package com.ui.dojo.components;

public abstract class TitleGravityMapping {
    public static final int[] $SwitchMap$com$ui$dojo$components$TitleGravity;

    static {
        int[] mapping = new int[TitleGravity.values().length];
        try {
            mapping[TitleGravity.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TitleGravity.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ui$dojo$components$TitleGravity = mapping;
    }
}
