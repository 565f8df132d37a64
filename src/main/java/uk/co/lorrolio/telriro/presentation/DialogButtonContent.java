/*
 * Content lambda for a dialog's text button: variant 0 builds the dismiss button and any other
 * value builds the confirm button. It skips work when Compose allows it. Otherwise it tags the
 * button for tests, remembers a ButtonClickAction keyed on the button and the dialog state inside
 * a replace group, and renders the text through ButtonComponents.TextButton. The two branches
 * differ only in their default test tag, their group key and the variant handed to
 * ButtonClickAction.
 */
package uk.co.lorrolio.telriro.presentation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ui.dojo.components.ButtonComponents;

import kotlin.Unit;

public final class DialogButtonContent implements Function2 {
    public final int variant;
    public final DialogButton button;
    public final MutableState dialogState;

    public DialogButtonContent(DialogButton button, MutableState dialogState, int variant) {
        this.variant = variant;
        this.button = button;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = variant;
        switch (i) {
            case 0: {
                Composer $composer = (Composer) p1;
                Composer composerImpl;
                // The body is skipped only when the low two bits of the incoming flags equal 2
                // (for example 2 or 6, but not 3) and the composer reports skipping;
                // skipToGroupEnd then keeps the group structure intact without rendering.
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = $composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    DialogButton dialogButton = this.button;
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    String testTag = dialogButton.getTestTag();
                    // A test tag set on the button wins; when it is null, this dismiss branch
                    // falls back to "dismiss_button".
                    Modifier taggedModifier = androidx.compose.ui.platform.TestTagKt.testTag(modifier, testTag == null ? "dismiss_button" : testTag);
                    Composer $composer$iv = $composer;
                    // This must pair with the endReplaceGroup below before TextButton runs; each
                    // branch uses its own key, so their remembered slots stay apart.
                    $composer$iv.startReplaceGroup(1929916768);
                    boolean buttonChanged = $composer$iv.changed(dialogButton);
                    MutableState state = this.dialogState;
                    // The non-short-circuit | means changed() is always called for the state, even when
                    // the button already changed.
                    boolean changed = buttonChanged | $composer$iv.changed(state);
                    Object rememberedValue = $composer$iv.rememberedValue();
                    // The click action is rebuilt only when button or state changed, or when rememberedValue()
                    // returns Composer.Empty. Otherwise the stored one is reused.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ButtonClickAction(dialogButton, state, 0);
                        $composer$iv.updateRememberedValue(rememberedValue);
                    }
                    // The cast holds because the only value this code stores in the slot is a
                    // ButtonClickAction, which implements Function0.
                    Function0 onClick = (Function0) rememberedValue;
                    $composer$iv.endReplaceGroup();
                    // Renders the button's text with the tagged modifier and the remembered
                    // action, so a click runs the button's onClick and then setFalse on the state.
                    ButtonComponents.TextButton(dialogButton.getText(), taggedModifier, false, null, onClick, $composer$iv, 0, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer2 = (Composer) p1;
                Composer composerImpl2;
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl2 = $composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    DialogButton dialogButton = this.button;
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    String testTag = dialogButton.getTestTag();
                    // Same fallback as the dismiss branch, except that a null test tag becomes
                    // "confirm_button".
                    Modifier taggedModifier = androidx.compose.ui.platform.TestTagKt.testTag(modifier, testTag == null ? "confirm_button" : testTag);
                    Composer $composer$iv2 = $composer2;
                    $composer$iv2.startReplaceGroup(-386672865);
                    boolean buttonChanged = $composer$iv2.changed(dialogButton);
                    MutableState state = this.dialogState;
                    boolean changed = buttonChanged | $composer$iv2.changed(state);
                    Object rememberedValue = $composer$iv2.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Variant 1 selects ButtonClickAction's default branch, which performs the
                        // same click steps as variant 0.
                        rememberedValue = new ButtonClickAction(dialogButton, state, 1);
                        $composer$iv2.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    $composer$iv2.endReplaceGroup();
                    ButtonComponents.TextButton(dialogButton.getText(), taggedModifier, false, null, onClick, $composer$iv2, 0, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
