/*
 * Holds two static composable lambdas for EPOS list items. Each casts its arguments to
 * LazyItemScope, Composer and Number, passes them to an EposListItemContent singleton, and returns
 * Unit.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos;

public abstract class CyteVioEposComposables {
    /**
     * Draws the message item. Being static, this one instance is shared by every use.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(34630704, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> { EposListItemContent.MessageItem.INSTANCE.invoke((androidx.compose.foundation.lazy.LazyItemScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue()); return kotlin.Unit.INSTANCE; });

    /**
     * Same shape as firstComposable, but it draws the spacer item.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1881799212, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> { EposListItemContent.SpacerItem.INSTANCE.invoke((androidx.compose.foundation.lazy.LazyItemScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue()); return kotlin.Unit.INSTANCE; });
}
