/*
 * Renders a screen body as a Compose content function. Unless the composer reports that nothing
 * changed, `invoke` restores or creates a saveable answer state. It then builds an optional bottom
 * button wired to that state and wraps the text fields, `onAction`, `details` and the same state
 * in a `ComposeScreenLambda`. All of these go to `ScaffoldComponents.ScreenScaffold`. Because the
 * button callback and the screen content share the one answer state, an answer set through the
 * content is what the button reads.
 */
package app.form.fields;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_barcode.D7_2;
import com.ui.dojo.components.BottomButton;
import com.ui.dojo.components.ComponentCallback;
import com.ui.dojo.components.ScaffoldComponents;

import kotlin.Unit;

import providers.ProviderFactory;

import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.PriveDexListCallback;

import app.dojo.screen.ComposeScreenLambda;

public final class FormFieldContent implements Function2 {

    public final Modifier modifier;
    public final ComponentCallback callback;
    public final boolean enabled;
    public final String buttonText;
    public final boolean buttonEnabled;
    /**
     * Given to the button's click callback together with the answer state, and also used as a key
     * that decides when that callback is rebuilt.
     */
    public final Function1 onAnswer;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Function0 onAction;
    public final D7_2 details;

    public FormFieldContent(Modifier modifier, ComponentCallback callback, boolean enabled, String buttonText, boolean buttonEnabled, Function1 onAnswer, String title, String subtitle, String description, Function0 onAction, D7_2 details) {
        this.modifier = modifier;
        this.callback = callback;
        this.enabled = enabled;
        this.buttonText = buttonText;
        this.buttonEnabled = buttonEnabled;
        this.onAnswer = onAnswer;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onAction = onAction;
        this.details = details;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        Composer skippingComposer;
        // Nothing changed: skip this group
        if ((((Number) changedObject).intValue() & 3) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // An empty inputs array means no key can reset the saved answer; it is only restored
            // or created.
            Object[] inputs = new Object[0];
            Composer currentComposer = (Composer) composer;
            currentComposer.startReplaceGroup(-1813294900);
            // An initial `rememberedValue` equal to `Composer.Companion.getEmpty()` marks the
            // first composition, so `ProviderFactory(23)` is created and stored only once and
            // reused afterwards.
            Object rememberedValue = currentComposer.rememberedValue();
            e0_2 empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new ProviderFactory(23);
                currentComposer.updateRememberedValue(rememberedValue);
            }
            Function0 initialAnswer = (Function0) rememberedValue;
            currentComposer.endReplaceGroup();
            // The result is cast to `MutableState` and shared by the button check, the click
            // callback and the content lambda.
            MutableState answer = (MutableState) androidx.compose.runtime.saveable.a.e(inputs, null, null, initialAnswer, currentComposer, 3072, 6);
            currentComposer.startReplaceGroup(-1813288548);

            String buttonText = this.buttonText;
            BottomButton button;
            // A null `buttonText` means no bottom button at all; `ScreenScaffold` then receives
            // null for it.
            if (buttonText == null) {
                button = null;
            } else {
                // The button is active only when `buttonEnabled` is true and an answer is present;
                // `buttonEnabled` true with a null answer still gives an inactive button.
                boolean buttonActive = buttonEnabled && answer.getValue() != null;
                currentComposer.startReplaceGroup(-1053003414);
                // The callback is rebuilt only when `answer` or `onAnswer` changed or nothing is
                // stored yet; the non-short-circuit `|` makes both `changed` calls run on every
                // pass so each input is checked and recorded.
                boolean answerChanged = currentComposer.changed(answer);
                Function1 onAnswer = this.onAnswer;
                boolean inputsChanged = answerChanged | currentComposer.changed(onAnswer);
                Object onClick = currentComposer.rememberedValue();
                if (inputsChanged || onClick == empty) {
                    onClick = new PriveDexListCallback(1, onAnswer, answer);
                    currentComposer.updateRememberedValue(onClick);
                }
                Function0 onButtonClick = (Function0) onClick;
                currentComposer.endReplaceGroup();
                button = new BottomButton(buttonText, onButtonClick, buttonActive, null, null, false, null, null, 504);
            }
            // Closes the group opened before the null check, so start and end stay balanced
            // whether or not a button was built.
            currentComposer.endReplaceGroup();

            D7_2 details = this.details;
            String title = this.title;
            String subtitle = this.subtitle;
            String description = this.description;
            Function0 onAction = this.onAction;
            // The content lambda captures the same answer state the button reads, so both see one
            // value.
            androidx.compose.runtime.internal.ComposableLambdaImpl stateLambda = androidx.compose.runtime.internal.b_2.c(1273526490,
                    new ComposeScreenLambda(title, subtitle, description, onAction, details, answer, 6), currentComposer);
            ScaffoldComponents.ScreenScaffold(modifier, callback, null, enabled, button, null, stateLambda, currentComposer, 1572864, 36);
        }
        // `Unit.INSTANCE` is returned only to satisfy `Function2`; it carries no data.
        return Unit.INSTANCE;
    }
}
