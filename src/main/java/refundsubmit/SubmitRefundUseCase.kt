package refundsubmit

/**
 * The refund submission step the refund form is built with. The form itself submits nothing: it
 * hands the chosen amount, reason and note on (PaymentRefundViewModel.navigationResult) to the
 * confirmation step, which sends the refund. The DI root hands the tagged wrapper its module gives as
 * the refund payment interactor (SwitchingProvider case 88, AppProvidersComponent.refundPaymentInteractor).
 */
typealias SubmitRefundUseCase = app.wrapper2.TaggedWrapper
