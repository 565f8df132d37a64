/*
 * Composable content lambda that draws one button by passing its seven captured values to
 * ButtonComponents.ButtonByType. A non-null badge count becomes an IconConfig positioned at the
 * end, and the whole call is skipped when the changed mask and the composer allow it.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonWithIconContent implements Function2 {
    public final boolean enabled;
    public final boolean loading;
    /**
     * Nullable. A null count leads to a null IconConfig, so ButtonByType gets no icon config at
     * all.
     */
    public final Integer badgeCount;
    public final String text;
    public final Function0 onClick;
    public final String contentDescription;
    public final ButtonType buttonType;

    public ButtonWithIconContent(String text, Integer badgeCount, boolean enabled, Function0 onClick, boolean loading, String contentDescription, ButtonType buttonType) {
        this.text = text;
        this.badgeCount = badgeCount;
        this.enabled = enabled;
        this.onClick = onClick;
        this.loading = loading;
        this.contentDescription = contentDescription;
        this.buttonType = buttonType;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // The body is skipped only when the low two bits of changedArg equal 2 and the composer
        // reports it is skipping. For example, changedArg 6 gives 6 & 3 = 2 and may skip, while 7
        // gives 3 and always reaches ButtonByType.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            Integer badgeCount = this.badgeCount;
            // For example, badgeCount 3 yields IconConfig(3, End), and a null badgeCount yields
            // null.
            IconConfig iconConfig = badgeCount != null ? new IconConfig(badgeCount.intValue(), IconConfig.IconPosition.End) : null;
            boolean loading = this.loading;
            String contentDescription = this.contentDescription;
            // Modifier.Companion is the empty modifier, so this call adds no modifier of its own.
            ButtonComponents.ButtonByType(modifier, text, iconConfig, this.enabled, this.onClick, loading, contentDescription, this.buttonType, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
