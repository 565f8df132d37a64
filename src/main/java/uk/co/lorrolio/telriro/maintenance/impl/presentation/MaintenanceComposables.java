/*
 * Holds two shared composable lambdas, a header and a footer, each wrapping a ScaffoldContent
 * constant under its own fixed group key. Both are created once when the class loads.
 */
package uk.co.lorrolio.telriro.maintenance.impl.presentation;

public abstract class MaintenanceComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl headerLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl footerLambda;
    static {
        ScaffoldContent scaffoldContent = ScaffoldContent.headerContent;
        // Each lambda needs a distinct key, such as 500570793 here and -1229451570 for the footer,
        // so Compose treats them as separate groups.
        headerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(500570793, false, scaffoldContent);
        ScaffoldContent scaffoldContent2 = ScaffoldContent.footerContent;
        footerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1229451570, false, scaffoldContent2);
    }
}
