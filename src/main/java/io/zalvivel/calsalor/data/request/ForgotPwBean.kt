/*
 * Gson body for resetting a forgotten password; username may be null, but newPassword and
 * emailCode cannot.
 */
package io.zalvivel.calsalor.data.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ForgotPwBean(
    @SerializedName("username")
    val username: String?,
    @SerializedName("newPassword")
    val newPassword: String,
    @SerializedName("emailCode")
    val emailCode: String,
): Serializable
