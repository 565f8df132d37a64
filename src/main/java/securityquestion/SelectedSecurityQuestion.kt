/*
 * Pairs a security question with its chosen answer, defaulting both.
 */
package securityquestion

data class SelectedSecurityQuestionEntity(
    val question: String = "",
    val chosenAnswer: String = "",
)
