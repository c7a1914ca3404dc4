/*
 * Request body describing one code entry under Gson key names; every field is a nullable var
 * defaulting to null, so callers can construct it empty and set only what they need.
 */
package io.zalvivel.calsalor.data.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class CodeParam(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("codeType")
    var codeType: Int? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("gameType")
    var gameType: Int? = null,
    @SerializedName("integration")
    var integration: Int? = null,
    @SerializedName("permission")
    var permission: Int? = null
) : Serializable
