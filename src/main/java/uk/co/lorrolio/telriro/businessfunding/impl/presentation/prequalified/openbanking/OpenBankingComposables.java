package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

/**
 * Each wrapper is built once from a shared PermissionHeaderContent item and reused by every
 * caller.
 */
public abstract class OpenBankingComposables {
    public static final androidx.compose.runtime.internal.a lambdaOne = new androidx.compose.runtime.internal.a(1021315630, PermissionHeaderContent.titleItem, false);

    public static final androidx.compose.runtime.internal.a lambdaTwo = new androidx.compose.runtime.internal.a(493239656, PermissionHeaderContent.searchFieldItem, false);
}
