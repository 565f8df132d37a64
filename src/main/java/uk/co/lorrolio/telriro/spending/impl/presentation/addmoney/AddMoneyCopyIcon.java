/*
 * Draws a copy icon in Compose. A click on the icon copies one bank account field through an
 * AddMoneyCopyTextAction created with the same kind. kind 0 uses the localized accessibility
 * description; other kinds use the literal "copy icon". Each branch loads the icon, computes a
 * tint from the local content color and the high-emphasis alpha, remembers the click action keyed
 * on clipboard and account, and passes all of these to e1_2.a.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney;

import androidx.compose.material3.e1_2;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.y_2;
import androidx.compose.ui.platform.b0_2;

import app.payment.model.BankAccountEntity;

import com.google.android.gms.internal.mlkit_vision_barcode.e5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2;
import com.ui.dojo.components.DojoComponents;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class AddMoneyCopyIcon implements Function2 {

    /**
     * Selects the branch and is handed on unchanged to the click action. There, 0 copies the IBAN,
     * 1 the sort code and any other value the account number.
     */
    public final int kind;
    public final b0_2 clipboard;
    /**
     * May be null. The click action then copies an empty string.
     */
    public final BankAccountEntity text;

    public AddMoneyCopyIcon(b0_2 clipboard, BankAccountEntity bankAccountEntity, int kind) {
        this.kind = kind;
        this.clipboard = clipboard;
        this.text = bankAccountEntity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The three branches differ only in group key, content description, the last flag argument
        // and the kind passed to the action.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits of the changed flags are 2 and the composer reports
                // skipping, the previous output is reused and nothing is drawn. For example, flags
                // 6 give 6 & 3 = 2.
                if ((((Number) changedArg).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.painter.b_2 painter = e5_2.a(R.drawable.ic_copy, composer, 0);
                    String description = g5_2.h(composer, R.string.accessibility_card_copy_icon);
                    y_2 localContentColor = ContentColorKt.getLocalContentColor();
                    Composer composerImpl = (Composer) composer;
                    long contentColor = androidx.compose.ui.graphics.y_2.a(composerImpl.consume(localContentColor));
                    // The tint is derived from the current LocalContentColor, so it follows
                    // whatever content color the surrounding composition provides.
                    long tint = androidx.compose.ui.graphics.y_2.b(DojoComponents.getHighEmphasisAlpha(composerImpl, 0), contentColor);
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // Each branch opens its own replaceable group, with keys 400523752, 400545068
                    // and 400567943, around the remembered action.
                    composerImpl.startReplaceableGroup(400523752);
                    b0_2 currentClipboard = this.clipboard;
                    boolean clipboardChanged = composerImpl.changedInstance(currentClipboard);
                    BankAccountEntity account = this.text;
                    // A bitwise | is used rather than ||, so both changed checks always run and
                    // record their inputs.
                    boolean changed = clipboardChanged | composerImpl.changed(account);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new action is built on first composition, when the slot is still empty,
                    // and whenever the clipboard or the account changes. Otherwise the stored
                    // action is reused, so a click always copies from the current account.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new AddMoneyCopyTextAction(currentClipboard, account, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    // Closes the group opened above. The start and end calls must stay paired
                    // within each branch.
                    composerImpl.endReplaceGroup();
                    // The remembered action becomes the click handler of the modifier passed with
                    // painter, description and tint.
                    e1_2.a(painter, description, androidx.compose.foundation.f_2.k(modifier, false, null, onClick, 7), tint, composerImpl, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.painter.b_2 painter = e5_2.a(R.drawable.ic_copy, composer, 0);
                    y_2 localContentColor = ContentColorKt.getLocalContentColor();
                    Composer composerImpl = (Composer) composer;
                    long contentColor = androidx.compose.ui.graphics.y_2.a(composerImpl.consume(localContentColor));
                    long tint = androidx.compose.ui.graphics.y_2.b(DojoComponents.getHighEmphasisAlpha(composerImpl, 0), contentColor);
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    composerImpl.startReplaceableGroup(400545068);
                    b0_2 currentClipboard = this.clipboard;
                    boolean clipboardChanged = composerImpl.changedInstance(currentClipboard);
                    BankAccountEntity account = this.text;
                    boolean changed = clipboardChanged | composerImpl.changed(account);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new AddMoneyCopyTextAction(currentClipboard, account, 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composerImpl.endReplaceGroup();
                    // Unlike branch 0, this passes a fixed English description instead of a string
                    // resource.
                    e1_2.a(painter, "copy icon", androidx.compose.foundation.f_2.k(modifier, false, null, onClick, 7), tint, composerImpl, 48,
                            0);
                }
                return Unit.INSTANCE;
            }
            // Covers every kind other than 0 and 1, such as the 2 passed here.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.painter.b_2 painter = e5_2.a(R.drawable.ic_copy, composer, 0);
                    y_2 localContentColor = ContentColorKt.getLocalContentColor();
                    Composer composerImpl = (Composer) composer;
                    long contentColor = androidx.compose.ui.graphics.y_2.a(composerImpl.consume(localContentColor));
                    long tint = androidx.compose.ui.graphics.y_2.b(DojoComponents.getHighEmphasisAlpha(composerImpl, 0), contentColor);
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    composerImpl.startReplaceableGroup(400567943);
                    b0_2 currentClipboard = this.clipboard;
                    boolean clipboardChanged = composerImpl.changedInstance(currentClipboard);
                    BankAccountEntity account = this.text;
                    boolean changed = clipboardChanged | composerImpl.changed(account);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new AddMoneyCopyTextAction(currentClipboard, account, 2);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composerImpl.endReplaceGroup();
                    e1_2.a(painter, "copy icon", androidx.compose.foundation.f_2.k(modifier, false, null, onClick, 7), tint, composerImpl, 48,
                            0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
