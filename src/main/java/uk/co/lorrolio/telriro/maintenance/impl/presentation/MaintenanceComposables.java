package uk.co.lorrolio.telriro.maintenance.impl.presentation;

public abstract class MaintenanceComposables {
    /**
     * Both wrappers are built once at class load, and header and footer use separate
     * ScaffoldContent instances and numbers.
     */
    public static final androidx.compose.runtime.internal.a headerLambda;
    public static final androidx.compose.runtime.internal.a footerLambda;
    static {
        ScaffoldContent scaffoldContent = ScaffoldContent.headerContent;
        headerLambda = new androidx.compose.runtime.internal.a(500570793, scaffoldContent, false);
        ScaffoldContent scaffoldContent2 = ScaffoldContent.footerContent;
        footerLambda = new androidx.compose.runtime.internal.a(-1229451570, scaffoldContent2, false);
    }
}
