/*
 * Holds one shared composable lambda, created once when the class loads, that wraps the singleton
 * NotificationCategoryLambdaContent under a fixed group key.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation;

public abstract class NotificationCategoryComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda;
    static {
        NotificationCategoryLambdaContent notificationCategoryLambdaContent = NotificationCategoryLambdaContent.INSTANCE;
        contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl((-240519485), false, notificationCategoryLambdaContent);
    }
}
