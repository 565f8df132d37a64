package kbanav

/** What the KBA landing and question screens navigate and store answers through. */
typealias KbaNavigator = app.securityquestions.SecurityQuestionsRepositoryHolder
