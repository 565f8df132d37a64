/*
 * Wraps each shared VerificationOptionLabel instance in a ComposableLambdaImpl with its own fixed
 * key, so the open banking and manual upload labels can be passed as composable content.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

/**
 * Composable lambda singletons for the verification option labels.
 */
public abstract class VerificationOptionLabelLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl openBankingLabelLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2018759546, false, VerificationOptionLabel.openBankingInstance);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl manualUploadLabelLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1565195119, false, VerificationOptionLabel.manualUploadInstance);
}
