package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

/**
 * Composable lambda singletons for the verification option labels.
 */
public abstract class VerificationOptionLabelLambdas {
    /**
     * Each wraps one shared VerificationOptionLabel instance, so both labels are wrapped once per
     * class load.
     */
    public static final androidx.compose.runtime.internal.a openBankingLabelLambda = new androidx.compose.runtime.internal.a(-2018759546, VerificationOptionLabel.openBankingInstance, false);
    public static final androidx.compose.runtime.internal.a manualUploadLabelLambda = new androidx.compose.runtime.internal.a(1565195119, VerificationOptionLabel.manualUploadInstance, false);
}
