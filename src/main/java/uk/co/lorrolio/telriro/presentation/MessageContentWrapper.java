/*
 * A Function2 that stores every argument of one showSearchField call, including the text, change
 * callback, hint, modifier, length limit, pattern, option, colour and both actions. When invoked
 * with a Composer, it calls ResultComponentsKt.showSearchField again with them. Only the changed
 * flags are altered on the way, while defaults passes through as saved.
 */
package uk.co.lorrolio.telriro.presentation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.text.Regex;
import kotlin.Unit;

public final class MessageContentWrapper implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final String hint;
    public final Modifier modifier;
    public final int maxLength;
    public final Regex pattern;
    public final int option;
    public final long color;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;
    public final int defaults;

    public MessageContentWrapper(String text, Function1 onTextChange, String hint, Modifier modifier, int maxLength, Regex pattern, int option, long color, Function0 firstAction, Function0 secondAction, int changed, int defaults) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.hint = hint;
        this.modifier = modifier;
        this.maxLength = maxLength;
        this.pattern = pattern;
        this.option = option;
        this.color = color;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Setting bit 0 forces the repeated call past Compose's skip check; for example, a saved
        // changed of 0 becomes 1 before updateChangedFlags.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String hint = this.hint;
        Function0 secondAction = this.secondAction;
        int defaults = this.defaults;
        // The argument order here must match showSearchField's parameter order, since the fields
        // are passed positionally.
        ResultComponentsKt.showSearchField(text, onTextChange, hint, modifier, maxLength, pattern, option, color, this.firstAction, secondAction, $composer, $changed, defaults);
        return Unit.INSTANCE;
    }
}
