/*
 * Defers a DojoSegmentedSelector call. The constructor keeps the option list, a modifier, the
 * SegmentedControlColors, the enabled flag, the selection callback and the changed mask, and
 * invoke passes them on with the received Composer. classId picks one of three switch branches.
 * Every branch, including the default for any value other than 0 and 1, makes the same call with
 * the same stored values, so the result does not depend on classId.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DojoStepperLambda implements Function2 {
    public final int changed;
    public final boolean $enabled;
    /**
     * Handed to DojoSegmentedSelector as is; invoke never calls it itself.
     */
    public final Function1 $onSelect;
    /**
     * Raw List passed through without checks, so an empty or null list reaches
     * DojoSegmentedSelector unchanged.
     */
    public final List $option;
    public final int classId;
    public final SegmentedControlColors $stepperColors;
    public final Modifier $stepperWidth;

    public DojoStepperLambda(List list, Modifier stepperWidth, SegmentedControlColors segmentedControlColors, boolean enabled, Function1 oneArgAction, int changed, int classId) {
        this.classId = classId;
        this.$option = list;
        this.$stepperWidth = stepperWidth;
        this.$stepperColors = segmentedControlColors;
        this.$enabled = enabled;
        this.$onSelect = oneArgAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                Object optionLabel = this.$option;
                List options = (List) optionLabel;
                Modifier stepperWidth = this.$stepperWidth;
                // The field is already declared as SegmentedControlColors, so this cast cannot
                // fail for a non-null value.
                SegmentedControlColors stepperColors = (SegmentedControlColors) this.$stepperColors;
                boolean enabled = this.$enabled;
                Function1 onSelect = this.$onSelect;
                // Setting the lowest bit of the stored mask before updateChangedFlags happens the
                // same way in all three branches.
                DojoSegmentedSelectorKt.DojoSegmentedSelector(options, stepperWidth, stepperColors, enabled, onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                Object optionLabel2 = this.$option;
                options = (List) optionLabel2;
                Modifier stepperWidth2 = this.$stepperWidth;
                SegmentedControlColors stepperColors2 = (SegmentedControlColors) this.$stepperColors;
                boolean enabled2 = this.$enabled;
                Function1 onSelect2 = this.$onSelect;
                DojoSegmentedSelectorKt.DojoSegmentedSelector(options, stepperWidth2, stepperColors2, enabled2, onSelect2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                Object optionLabel3 = this.$option;
                options = (List) optionLabel3;
                Modifier stepperWidth3 = this.$stepperWidth;
                SegmentedControlColors picked = (SegmentedControlColors) this.$stepperColors;
                boolean enabled3 = this.$enabled;
                Function1 onSelect3 = this.$onSelect;
                DojoSegmentedSelectorKt.DojoSegmentedSelector(options, stepperWidth3, picked, enabled3, onSelect3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
