/*
 * Holds a value built lazily; its factory runs at most once, on the first read of lazyValue.
 */
package com.ui.dojo.components;

public abstract class UiConstants {
    public static final kotlin.Lazy lazyValue;

    static {
        kotlin.LazyKt.lazy(new com.braze.ui.inappmessage.views.b_2(11));
        lazyValue = kotlin.LazyKt.lazy(new com.braze.ui.inappmessage.views.b_2(12));
    }
}
