/*
 * Composable lambda that, unless it can skip, passes the filled ArrowDropDown vector, the text
 * "dropdown icon" and a modifier that depends on whether the dropdown is expanded to e1_2.b.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;


import kotlin.jvm.functions.Function2;

public final class DropdownIconLambda implements Function2 {
    public final boolean val$isDropDownExpanded;

    public DropdownIconLambda(boolean z) {
        this.val$isDropDownExpanded = z;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when nothing changed and the composer can skip.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        // Passes 180f to f_2.h when expanded and 360f otherwise; the flag is final and captured at
        // construction, so showing the other state needs a new lambda.
        androidx.compose.material3.e1_2.b(androidx.compose.material.icons.filled.ArrowDropDownKt.getArrowDropDown(androidx.compose.material.icons.Icons.Filled.INSTANCE), "dropdown icon", androidx.compose.ui.draw.f_2.h(androidx.compose.ui.Modifier.Companion, this.val$isDropDownExpanded ? 180.0f : 360.0f), 0L, composer, 48, 8);
        return kotlin.Unit.INSTANCE;
    }
}
