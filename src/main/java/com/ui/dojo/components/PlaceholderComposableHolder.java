/*
 * Holds one static ComposableLambdaImpl, created with tracked set to false, whose body is the
 * PlaceholderLambda singleton.
 */
package com.ui.dojo.components;

public abstract class PlaceholderComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl PLACEHOLDER =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(1187509809, false, PlaceholderLambda.INSTANCE);
}
