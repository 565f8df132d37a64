package uk.co.lorrolio.telriro.presentation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.platform.j0_2;
import androidx.compose.ui.q_2;

import com.ui.dojo.components.ButtonComponents;

import kotlin.x_2;

/**
 * Renders a dialog button as a text button. Variant 0 falls back to the "dismiss_button" test tag
 * and any other value to "confirm_button".
 */
public final class DialogButtonContent implements Function2 {
    public final int variant;
    public final DialogButton button;
    public final d0_2 dialogState;

    public DialogButtonContent(DialogButton button, d0_2 dialogState, int variant) {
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
                n_2 composerImpl;
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (n_2) $composer).z()) {
                    composerImpl.N();
                } else {
                    DialogButton dialogButton = this.button;
                    androidx.compose.ui.n_2 modifier = androidx.compose.ui.n_2.a;
                    String testTag = dialogButton.testTag;
                    // A null testTag falls back to a fixed tag, so the button is never left
                    // untagged.
                    q_2 taggedModifier = j0_2.A(modifier, testTag == null ? "dismiss_button" : testTag);
                    n_2 $composer$iv = (n_2) $composer;
                    $composer$iv.T(1929916768);
                    boolean buttonChanged = $composer$iv.g(dialogButton);
                    d0_2 state = this.dialogState;
                    // The non-short-circuit | means g() is always called for the state, even when
                    // the button already changed.
                    boolean changed = buttonChanged | $composer$iv.g(state);
                    Object rememberedValue = $composer$iv.J();
                    // The click action is rebuilt only when button or state changed, or when J()
                    // returns i_2.a. Otherwise the stored one is reused.
                    if (changed || rememberedValue == androidx.compose.runtime.i_2.a) {
                        // Variant 0 is used for the action created in this branch.
                        rememberedValue = new ButtonClickAction(dialogButton, state, 0);
                        $composer$iv.d0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    $composer$iv.q(false);
                    ButtonComponents.TextButton(dialogButton.text, taggedModifier, false, null, onClick, $composer$iv, 0, 12);
                }
                return x_2.a;
            }
            // Any variant other than 0 takes this branch and uses the "confirm_button" fallback
            // tag.
            default: {
                Composer $composer2 = (Composer) p1;
                n_2 composerImpl2;
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl2 = (n_2) $composer2).z()) {
                    composerImpl2.N();
                } else {
                    DialogButton dialogButton = this.button;
                    androidx.compose.ui.n_2 modifier = androidx.compose.ui.n_2.a;
                    String testTag = dialogButton.testTag;
                    q_2 taggedModifier = j0_2.A(modifier, testTag == null ? "confirm_button" : testTag);
                    n_2 $composer$iv2 = (n_2) $composer2;
                    $composer$iv2.T(-386672865);
                    boolean buttonChanged = $composer$iv2.g(dialogButton);
                    d0_2 state = this.dialogState;
                    boolean changed = buttonChanged | $composer$iv2.g(state);
                    Object rememberedValue = $composer$iv2.J();
                    if (changed || rememberedValue == androidx.compose.runtime.i_2.a) {
                        // Variant 1 is used for the action created in this branch.
                        rememberedValue = new ButtonClickAction(dialogButton, state, 1);
                        $composer$iv2.d0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    $composer$iv2.q(false);
                    ButtonComponents.TextButton(dialogButton.text, taggedModifier, false, null, onClick, $composer$iv2, 0, 12);
                }
                return x_2.a;
            }
        }
    }
}
