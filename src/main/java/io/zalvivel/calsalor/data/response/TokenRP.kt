/*
 * Holds the authorization string from a token response, declared non-null on the Kotlin side.
 */
package io.zalvivel.calsalor.data.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class TokenRP(
    @field:SerializedName("authorization")
    var authorization: String
) : Serializable
