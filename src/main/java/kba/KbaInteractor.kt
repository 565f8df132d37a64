package kba

/** The security-question (KBA) screens' interactor: one handler over the shared questions repository. */
typealias KbaInteractor = securityquestion.SecurityQuestionHandler
