/*
 * Maps ChoiceMode ordinals to switch indexes: MULTI to 1, SINGLE to 2 and any other value to 0.
 * Each NoSuchFieldError catch leaves a missing constant at 0 instead of failing class loading.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode;

public abstract class PickerModeMapping {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$filter$api$domain$ChoiceMode;

    static {
        int[] modes = new int[ChoiceMode.values().length];
        try {
            modes[ChoiceMode.MULTI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[ChoiceMode.SINGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$filter$api$domain$ChoiceMode = modes;
    }
}
