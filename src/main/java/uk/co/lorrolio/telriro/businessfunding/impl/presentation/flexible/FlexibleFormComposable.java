/*
 * Captures every argument of one of two form composables so the call can be replayed later as a
 * Function2 receiving a Composer. Each constructor fixes kind and fills the shared Object and
 * Function fields, and invoke casts them back to that constructor's parameter types before calling
 * FlexibleOffersScreenKt.FlexOffersAmountField for kind 0 or SendMoneyComposables.SendMoneyForm
 * otherwise. The second invoke argument is ignored, and the stored flag ints are reused on every
 * call.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible;

import androidx.compose.runtime.Composer;

import java.math.BigDecimal;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.payment.model.BankAccountEntity;
import app.payment.model.MerchantBankAccountEntity;
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyComposables;

public final class FlexibleFormComposable implements Function2 {
    // 0 = flexible offers amount field, 1 = send money form
    public final int kind;
    /**
     * Holds a BigDecimal for kind 0 and a BankAccountEntity for kind 1.
     */
    public final Object amount;
    /**
     * Holds a Modifier for kind 0 and a MerchantBankAccountEntity for kind 1.
     */
    public final Object options;
    public final String title;
    public final String subtitle;
    /**
     * Holds a Function0 for kind 0 but a String for kind 1, so this slot plays different roles in
     * the two forms.
     */
    public final Object value;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isRequired;
    public final Function1 onChange;
    /**
     * Function0 for kind 0 and Function1 for kind 1; content likewise holds a Function0 or a
     * Function2.
     */
    public final Function onClick;
    public final Function content;
    public final int changedFlags;
    public final int defaultsFlags;

    public FlexibleFormComposable(BankAccountEntity amount, MerchantBankAccountEntity options, String title, String subtitle, String value, boolean isEnabled, boolean isVisible, boolean isRequired, Function1 onChange, Function1 onClick, Function2 content, int changedFlags, int defaultsFlags) {
        this.kind = 1;
        this.amount = amount;
        this.options = options;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isRequired = isRequired;
        this.onChange = onChange;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * Parameter order matches FlexOffersAmountField's argument order, not the field order, which
     * is why the Modifier lands in options and the Function0 in value.
     */
    public FlexibleFormComposable(BigDecimal amount, String title, boolean isEnabled, boolean isVisible, boolean isRequired, String subtitle, androidx.compose.ui.Modifier options, Function1 onChange, Function0 value, Function0 onClick, Function0 content, int changedFlags, int defaultsFlags) {
        this.kind = 0;
        this.amount = amount;
        this.title = title;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isRequired = isRequired;
        this.subtitle = subtitle;
        this.options = options;
        this.onChange = onChange;
        this.value = value;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        switch (kind) {
            case 0: {
                // Bit 0 is ORed into the stored changed mask on each replay, so a stored 6 becomes
                // 7 before it goes to c_2.X, while the defaults mask goes in unaltered.
                int updatedChanged = androidx.compose.runtime.c_2.X(changedFlags | 1);
                int updatedDefaults = androidx.compose.runtime.c_2.X(defaultsFlags);
                Function0 onClick = (Function0) this.onClick;
                Function0 content = (Function0) this.content;
                FlexibleOffersScreenKt.FlexOffersAmountField((BigDecimal) amount, title, isEnabled, isVisible, isRequired, subtitle, (androidx.compose.ui.Modifier) options, onChange, (Function0) value, onClick, content, composer, updatedChanged, updatedDefaults);
                return Unit.INSTANCE;
            }
            // Only the send money constructor sets a nonzero kind, always 1, so the casts below
            // match that constructor's parameter types; kind is final, so the pairing cannot
            // change after construction.
            default: {
                int updatedChanged = androidx.compose.runtime.c_2.X(changedFlags | 1);
                int updatedDefaults = androidx.compose.runtime.c_2.X(defaultsFlags);
                Function1 onClick = (Function1) this.onClick;
                Function2 content = (Function2) this.content;
                SendMoneyComposables.SendMoneyForm((BankAccountEntity) amount, (MerchantBankAccountEntity) options, title, subtitle, (String) value, isEnabled, isVisible, isRequired, onChange, onClick, content, composer, updatedChanged, updatedDefaults);
                return Unit.INSTANCE;
            }
        }
    }
}
