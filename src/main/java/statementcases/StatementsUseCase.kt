package statementcases

/**
 * The statements screen's periods and downloads under the name the view-model switching provider
 * builds them by (StatementsUseCase(statementsRepository)).
 */
typealias StatementsUseCase = usecase.StatementUseCase
