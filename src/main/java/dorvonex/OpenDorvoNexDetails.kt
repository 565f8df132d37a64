/*
 * Holds a location id and a terminal id as an immutable value, with its own toString override.
 */
package dorvonex

import app.dispatch2.CommonUtils

data class OpenDorvoNexDetails(
        val locationId: String,
        val terminalId: String
        )
{
    override fun toString(): String {
        // The builder already holds everything up to ", terminalId=", and the id and closing
        // parenthesis are passed separately.
        return CommonUtils.appendTwoStrings(
           StringBuilder("OpenDorvoNexDetails(locationId=").append(locationId).append(", terminalId="),
          terminalId,
           ")").toString()
    }


}
