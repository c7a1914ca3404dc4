/*
 * Holds a login response's token and isBind values, both read from JSON as nullable strings.
 */
package io.zalvivel.calsalor.data.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class QQLoginResponseBean(
    @field:SerializedName("token")
    var token: String?,
    @field:SerializedName("isBind")
    var isBind: String?
) : Serializable
