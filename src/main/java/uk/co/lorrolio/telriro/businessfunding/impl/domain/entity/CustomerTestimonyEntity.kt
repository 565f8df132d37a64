package uk.co.lorrolio.telriro.businessfunding.impl.domain.entity

import json.JsonName

data class CustomerTestimonyEntity(
    @JsonName("location")
    val location: String,
    @JsonName("industry")
    val industry: String,
    @JsonName("quote")
    val quote: String
)
