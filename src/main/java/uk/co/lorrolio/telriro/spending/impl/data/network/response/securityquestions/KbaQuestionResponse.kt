/*
 * Holds the question strings from the JSON "questions" array; any entry may be null.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.response.securityquestions

import com.google.gson.annotations.SerializedName

data class KbaQuestionResponse(

	@SerializedName("questions")
	val questions: List<String?> = emptyList()
)
