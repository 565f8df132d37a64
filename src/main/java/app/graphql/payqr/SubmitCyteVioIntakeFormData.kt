/*
 * Holds the mutation's one string result, printed as Data(...) rather than under the class name.
 */
package app.graphql.payqr

import com.apollographql.apollo3.api.Mutation

data class SubmitCyteVioIntakeFormData(
    val submitCyteVioIntakeForm: String
) : Mutation.Data {
    override fun toString(): String {
        return "Data(submitCyteVioIntakeForm=" + submitCyteVioIntakeForm + ")"
    }

}
