/*
 * One Function2 class that stands in for six different composable calls. Each constructor stores
 * its arguments in the same five generic slots along with a variant number. invoke then casts the
 * slots back and calls the matching composable with the Composer it is given. Variants 0, 3 and 5
 * are fixed by their constructors, while the String-first constructor takes its variant from the
 * caller. Every branch passes the stored change flags on with bit 0 set, and only checks the
 * second invoke argument through a cast.
 */
package uk.co.lorrolio.telriro.account.impl.presentation;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily.YapilyScreensKt;
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailScreenKt;
import uk.co.lorrolio.telriro.presentation.ResultComponentsKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email.EmailReceiptScreenKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email.EmailReceiptState;

public final class ComposeLambdaWrapper implements Function2<Object, Object, Object> {
    // Selects which composable invoke renders
    public final int variant;
    /**
     * Meaning depends on the variant. It holds the change flags for variants 1, 4 and 5, the index
     * argument for 0, the first int argument of ResultContent for 3, and the int passed to
     * ReturnDetailItem for 2.
     */
    public final int $$changed;
    /**
     * Holds the change flags for variants 0, 2 and 3, and the value passed as the composable's
     * last argument, named defaults, for 1, 4 and 5. So which slot gets bit 0 set differs from
     * case to case.
     */
    public final int $$changed1;
    /**
     * Generic slots, cast back in invoke. A mismatch between the variant and what was stored only
     * shows up there, as a ClassCastException. Variant 5 keeps a Function1 in this slot, not a
     * String.
     */
    public final Object $arg;
    public final Object $context;
    public final Object $onClick;

    /**
     * Variant 0, for AccountListItem: takes a lazy-list c_2, an index, a String and a click
     * action. changed goes to $$changed1 because $$changed holds the index.
     */
    public ComposeLambdaWrapper(androidx.compose.foundation.lazy.c_2 c_22, int index, String str, Function0 noArgAction, int changed) {
        this.variant = 0;
        this.$context = c_22;
        this.$$changed = index;
        this.$arg = str;
        this.$onClick = noArgAction;
        this.$$changed1 = changed;
    }

    /**
     * Variant 3, for ResultContent: value goes to $$changed and the flags to $$changed1, and the
     * two lists are passed to ResultContent in the same order.
     */
    public ComposeLambdaWrapper(int value, Integer num, List list, List list2, int changed) {
        this.variant = 3;
        this.$$changed = value;
        this.$context = num;
        this.$arg = list;
        this.$onClick = list2;
        this.$$changed1 = changed;
    }

    /**
     * Used for variants 1, 2 and 4, the only cases that read $arg as a String. Variant 1 also
     * needs a Modifier in context and a Function2 in onClick, 2 needs a String and a Function0,
     * and 4 needs a String and a List. A value of 5 or more reaches the default branch, which
     * casts context to EmailReceiptState.
     */
    public ComposeLambdaWrapper(String str, Object context, Object onClick, int first, int second, int variant) {
        this.variant = variant;
        this.$arg = str;
        this.$context = context;
        this.$onClick = onClick;
        this.$$changed = first;
        this.$$changed1 = second;
    }

    /**
     * Variant 5, for EmailReceiptScreen: the Function1 goes in $arg and the Function0 in $onClick,
     * with flags and defaults in that order.
     */
    public ComposeLambdaWrapper(EmailReceiptState emailReceiptState, Function1 oneArgAction, Function0 noArgAction, int changed, int defaults) {
        this.variant = 5;
        this.$context = emailReceiptState;
        this.$arg = oneArgAction;
        this.$onClick = noArgAction;
        this.$$changed = changed;
        this.$$changed1 = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) changed).getClass();
                    // Takes its flags from $$changed1 because $$changed holds the index; bit 0 is
                    // forced on before c_2.X.
                    int changedFlags = androidx.compose.runtime.c_2.X(this.$$changed1 | 1);
                    String str = (String) this.$arg;
                    Function0 noArgAction = (Function0) this.$onClick;
                    AccountScreenKt.AccountListItem((androidx.compose.foundation.lazy.c_2) this.$context, this.$$changed, str, noArgAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) changed).getClass();
                    int changedFlags = androidx.compose.runtime.c_2.X(this.$$changed | 1);
                    Function2 content = (Function2) this.$onClick;
                    int defaults = this.$$changed1;
                    // Only the first int gets bit 0 set; $$changed1 is passed unchanged as the
                    // last argument.
                    YapilyScreensKt.YapilyScreen((String) this.$arg, (androidx.compose.ui.Modifier) this.$context, content, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) changed).intValue();
                    int changedFlags = androidx.compose.runtime.c_2.X(this.$$changed1 | 1);
                    // The argument order differs from the slot names: $arg, then $context, then
                    // onClick, then the int from $$changed, with the flags coming from $$changed1.
                    ReturnDetailScreenKt.ReturnDetailItem((String) this.$arg, (String) this.$context, (Function0) this.$onClick, this.$$changed, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) changed).getClass();
                    int changedFlags = androidx.compose.runtime.c_2.X(this.$$changed1 | 1);
                    List list = (List) this.$arg;
                    List list2 = (List) this.$onClick;
                    ResultComponentsKt.ResultContent(this.$$changed, (Integer) this.$context, list, list2, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) changed).getClass();
                    int changedFlags = androidx.compose.runtime.c_2.X(this.$$changed | 1);
                    List list = (List) this.$onClick;
                    int defaults = this.$$changed1;
                    // This case reads its single List from $onClick, while variant 3 reads lists
                    // from both $arg and $onClick.
                    ResultComponentsKt.ResultMessage((String) this.$arg, (String) this.$context, list, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) changed).getClass();
                    int changedFlags = androidx.compose.runtime.c_2.X(this.$$changed | 1);
                    EmailReceiptState emailReceiptState = (EmailReceiptState) this.$context;
                    Function0 noArgAction = (Function0) this.$onClick;
                    int defaults = this.$$changed1;
                    EmailReceiptScreenKt.EmailReceiptScreen(emailReceiptState, (Function1) this.$arg, noArgAction, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
