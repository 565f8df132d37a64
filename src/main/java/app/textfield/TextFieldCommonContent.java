/*
 * Replays the widest text-field call in this package: i_2.a with twenty-two captured values, then
 * the Composer and four masks. The constructor copies each argument into a final field, storing
 * maxLines under the name maxLinesCount. invoke passes the fields in constructor order. Of the
 * masks, changedFlags has bit 0 forced and is re-encoded, changedDefault and defaultFlags are
 * re-encoded unchanged, and extraFlags is passed raw. The second argument given to invoke is never
 * read.
 */
package app.textfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TextFieldCommonContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final String label;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Forwarded immediately before maxLinesCount. Nothing here checks that it is at most that
     * value.
     */
    public final int minLines;
    /**
     * Forwarded right after maxLinesCount, as the third of three adjacent ints.
     */
    public final int maxChars;
    public final Function1 onValueChange;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final Function3 leadingIcon;
    public final Function3 trailingIcon;
    public final float startPadding;
    public final float endPadding;
    /**
     * Holds a KeyboardActions and is passed in the slot after endPadding.
     */
    public final KeyboardActions keyboardOptions;
    public final VisualTransformation visualTransformation;
    public final int changedFlags;
    public final TextStyle textStyle;
    public final TextStyle placeholderStyle;
    public final int changedDefault;
    public final int defaultFlags;
    /**
     * Last mask. It skips updateChangedFlags.
     */
    public final int extraFlags;
    /**
     * Receives the constructor's maxLines argument.
     */
    public final int maxLinesCount;
    public final boolean singleLine;
    /**
     * An int flag forwarded just before the boolean singleLine. The two are stored separately and
     * never reconciled here.
     */
    public final int singleLineFlag;
    public final boolean visible;

    /**
     * The constructor takes maxLines but stores it as maxLinesCount. minLines, maxLines and
     * maxChars are adjacent ints, so a reordering compiles silently. The same applies to the two TextStyle
     * styles, the two icons, the two paddings and the booleans.
     */
    public TextFieldCommonContent(androidx.compose.ui.Modifier modifier, String text, String label, TextStyle textStyle, TextStyle placeholderStyle, boolean enabled, boolean readOnly,
                                  int minLines, int maxLines, int maxChars, Function1 onValueChange, androidx.compose.ui.focus.FocusRequester focusRequester,
                                  androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Function3 leadingIcon, Function3 trailingIcon, float startPadding, float endPadding,
                                  KeyboardActions keyboardOptions, VisualTransformation visualTransformation, int singleLineFlag, boolean singleLine,
                                  boolean visible, int changedFlags, int changedDefault, int defaultFlags, int extraFlags) {
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.textStyle = textStyle;
        this.placeholderStyle = placeholderStyle;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.minLines = minLines;
        this.maxLinesCount = maxLines;
        this.maxChars = maxChars;
        this.onValueChange = onValueChange;
        this.focusRequester = focusRequester;
        this.interactionSource = interactionSource;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.keyboardOptions = keyboardOptions;
        this.visualTransformation = visualTransformation;
        // Stores the int flag before the two booleans, matching the order of the i_2.a call.
        this.singleLineFlag = singleLineFlag;
        this.singleLine = singleLine;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.changedDefault = changedDefault;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Example: with changedFlags 2, changedDefault 0, defaultFlags 6 and extraFlags 1, the
        // call gets updateChangedFlags(3), updateChangedFlags(0), updateChangedFlags(6) and 1.
        com.google.android.gms.internal.mlkit_vision_common.i_2.a(this.modifier, this.text, this.label, this.textStyle, this.placeholderStyle, this.enabled, this.readOnly, this.minLines, this.maxLinesCount, this.maxChars, this.onValueChange, this.focusRequester, this.interactionSource, this.leadingIcon, this.trailingIcon, this.startPadding, this.endPadding, this.keyboardOptions, this.visualTransformation, this.singleLineFlag, this.singleLine, this.visible, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedDefault), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), this.extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
