/*
 * Holds one customer testimony; Gson fills the three String fields from the JSON keys location,
 * industry and quote.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.domain.entity

import com.google.gson.annotations.SerializedName as JsonName

data class CustomerTestimonyEntity(
    @JsonName("location")
    val location: String,
    @JsonName("industry")
    val industry: String,
    @JsonName("quote")
    val quote: String
)
