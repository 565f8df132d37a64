/*
 * Copies one field of a bank account to the clipboard. kind 0 takes the IBAN, 1 the sort code and
 * any other value the account number. A null account, or a null field, copies an empty string. The
 * chosen text is wrapped in a text object and passed to the clipboard's c method.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney;

import androidx.compose.ui.platform.b0_2;

import app.payment.model.BankAccountEntity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AddMoneyCopyTextAction implements Function0 {

    public final int kind;
    public final b0_2 clipboard;
    public final BankAccountEntity text;

    public AddMoneyCopyTextAction(b0_2 clipboard, BankAccountEntity bankAccountEntity, int kind) {
        this.kind = kind;
        this.clipboard = clipboard;
        this.text = bankAccountEntity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                b0_2 currentClipboard = this.clipboard;
                BankAccountEntity account = this.text;
                String value = account != null ? account.iban : null;
                // Substitutes "" so the clipboard always receives non-null text. For example, a
                // null account gives value null, which becomes "".
                if (value == null) {
                    value = "";
                }
                androidx.compose.ui.text.g copied = new androidx.compose.ui.text.g(6, value, null);
                ((androidx.compose.ui.platform.h) currentClipboard).c(copied);
                return Unit.INSTANCE;
            }
            case 1: {
                b0_2 currentClipboard = this.clipboard;
                BankAccountEntity account = this.text;
                String value = account != null ? account.sortCode : null;
                if (value == null) {
                    value = "";
                }
                androidx.compose.ui.text.g copied = new androidx.compose.ui.text.g(6, value, null);
                ((androidx.compose.ui.platform.h) currentClipboard).c(copied);
                return Unit.INSTANCE;
            }
            // Reached for any kind other than 0 and 1.
            default: {
                b0_2 currentClipboard = this.clipboard;
                BankAccountEntity account = this.text;
                String value = account != null ? account.accountNumber : null;
                if (value == null) {
                    value = "";
                }
                androidx.compose.ui.text.g copied = new androidx.compose.ui.text.g(6, value, null);
                ((androidx.compose.ui.platform.h) currentClipboard).c(copied);
                return Unit.INSTANCE;
            }
        }
    }
}
