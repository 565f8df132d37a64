/*
 * Holds three numbered question and answer pairs, sent together as one KBA request body.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.request

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Each answer goes with the question of the same number, and all six fields are required strings.
 */
data class KbaRequest(
    @JsonField("answer1")
    val answer1: String,
    @JsonField("question1")
    val question1: String,
    @JsonField("answer2")
    val answer2: String,
    @JsonField("question2")
    val question2: String,
    @JsonField("answer3")
    val answer3: String,
    @JsonField("question3")
    val question3: String
)
