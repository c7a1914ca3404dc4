/*
 * Gson body for QQ-based login carrying openId, accessToken and expiresIn, all nullable, with
 * expiresIn sent as a string.
 */
package io.zalvivel.calsalor.data.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class QQLoginBean(
    @SerializedName("openId")
    var openId: String?,
    @SerializedName("accessToken")
    val accessToken: String?,
    @SerializedName("expiresIn")
    val expiresIn: String?,
): Serializable
