/*
 * Builds the control drawn beside a picker option as a composable lambda, in one of two forms.
 * Variant 0 reads a choice mode, an option and a click callback. By the mode's ordinal, it either
 * passes the selected state and a no-argument click action to c2_2.a, or passes the selected state
 * and a one-argument handler to checkbox. The other variant draws a tri-state checkbox for a child
 * option inside a group. Both forms skip when Compose allows it, and each caches its handler in
 * the composer's remembered slot so that the handler is rebuilt only when its inputs change.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

import androidx.compose.material3.c2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e0_2;
import androidx.compose.ui.state.ToggleableState;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import app.form.field.ChildOption;
import app.form.field.FieldOption;
import app.form.field.GroupOption;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import selection.SelectionControlsKt;
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode;

public final class ChoiceModeContent implements Function2 {
    /**
     * Any value other than 0 selects the child-option branch.
     */
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Variant is the second parameter. For variant 0, pass the ChoiceMode, FieldOption and
     * Function1 in that order; otherwise pass the ChildOption, Function2 and
     * GroupOption.
     */
    public ChoiceModeContent(Object primary, int variant, Object secondary, Object tertiary) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    androidx.compose.runtime.Composer composerImpl;
                    // Skip when nothing changed and the composer allows skipping
                    if ((((Number) changedObj).intValue() & 3) == 2
                            && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                        // skipToGroupEnd keeps the previously emitted control and returns Unit
                        // without reading any field.
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Only ordinals 0 and 1 are handled. Any other ChoiceMode constant reaches
                        // the default branch and throws.
                        int modeOrdinal = ((ChoiceMode) this.primary).ordinal();
                        // The Empty sentinel marks a slot that has never held a remembered value,
                        // so the first composition always builds the handler.
                        e0_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        Function1 onOptionClick = (Function1) this.tertiary;
                        FieldOption fieldOption = (FieldOption) this.secondary;
                        switch (modeOrdinal) {
                            case 0:
                                {
                                    androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                                    // Each branch uses its own fixed group keys, which let Compose
                                    // match that branch's slots across recompositions. If the mode
                                    // switches between 0 and 1, the groups swap, and a handler
                                    // remembered by one branch is not reused by the other.
                                    composerImpl2.startReplaceGroup(289285961);
                                    boolean selected = fieldOption.isSelected();
                                    composerImpl2.startReplaceGroup(289287541);
                                    // The non-short-circuit | makes both change checks run on
                                    // every pass, because each check records its argument in the
                                    // slot table. With ||, a true first check would skip the
                                    // second check and shift the later slots.
                                    boolean invalid = composerImpl2.changed(onOptionClick) | composerImpl2.changedInstance(fieldOption);
                                    Object remembered = composerImpl2.rememberedValue();
                                    if (invalid || remembered == empty) {
                                        // When run, the cached action calls onOptionClick with
                                        // this option. Its variant argument 1 behaves the same as
                                        // 0.
                                        remembered = new ItemClickAction(onOptionClick, fieldOption, 1);
                                        composerImpl2.updateRememberedValue(remembered);
                                    }
                                    Function0 onClick = (Function0) remembered;
                                    composerImpl2.endReplaceGroup();
                                    c2_2.a(selected, onClick, null, false, null, null, composerImpl2, 0, 60);
                                    composerImpl2.endReplaceGroup();
                                    break;
                                }
                            case 1:
                                {
                                    androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                                    composerImpl2.startReplaceGroup(289289708);
                                    boolean selected = fieldOption.isSelected();
                                    composerImpl2.startReplaceGroup(289292789);
                                    // Same caching pattern as the first branch, but the stored
                                    // value is used where checkbox takes a Function1.
                                    boolean invalid = composerImpl2.changed(onOptionClick) | composerImpl2.changedInstance(fieldOption);
                                    Object remembered = composerImpl2.rememberedValue();
                                    if (invalid || remembered == empty) {
                                        // DispatchLambda is built from onOptionClick, the code 3
                                        // and the option, and is then cast to Function1.
                                        remembered = new uk.co.lorrolio.telriro.filter.impl.presentation.filter.DispatchLambda(
                                                onOptionClick, 3, fieldOption);
                                        composerImpl2.updateRememberedValue(remembered);
                                    }
                                    Function1 onCheckedChange = (Function1) remembered;
                                    composerImpl2.endReplaceGroup();
                                    SelectionControlsKt.checkbox(selected, onCheckedChange, null, false, null, null,
                                            composerImpl2, 0, 60);
                                    composerImpl2.endReplaceGroup();
                                    break;
                                }
                            default:
                                // The default branch throws whatever z0_2.r returns for the
                                // unhandled ordinal.
                                throw z0_2.r(289284390, (androidx.compose.runtime.Composer) composer, false);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    androidx.compose.runtime.Composer composerImpl;
                    if ((((Number) changedObj).intValue() & 3) == 2
                            && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ChildOption childOption = (ChildOption) this.primary;
                        // This branch sets a child's state only to On or Off and never produces
                        // Indeterminate.
                        ToggleableState toggleableState = childOption.isSelected() ? ToggleableState.On : ToggleableState.Off;
                        androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                        composerImpl2.startReplaceGroup(-1534875411);
                        Function2 onToggle = (Function2) this.secondary;
                        boolean changedToggle = composerImpl2.changed(onToggle);
                        GroupOption groupOption = (GroupOption) this.tertiary;
                        // All three inputs feed the invalidation check, so a new toggle callback,
                        // a new group instance or a new child rebuilds the click action. For
                        // example, the same child under a new group instance still gets a fresh
                        // action.
                        boolean invalid = changedToggle | composerImpl2.changedInstance(groupOption) | composerImpl2.changedInstance(childOption);
                        Object remembered = composerImpl2.rememberedValue();
                        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // PickerConfirmAction receives onToggle, the group and the child, with
                            // 1 as its variant.
                            remembered = new PickerConfirmAction(onToggle, groupOption, childOption, 1);
                            composerImpl2.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl2.endReplaceGroup();
                        // triStateCheckbox receives the derived state and the cached action, and
                        // every other parameter is left null or false.
                        SelectionControlsKt.triStateCheckbox(toggleableState, onClick, null, false, null, null,
                                composerImpl2, 0, 60);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
