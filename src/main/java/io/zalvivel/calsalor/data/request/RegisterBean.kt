/*
 * Gson body for registration that sends username, password, emailAddress and captcha, all as
 * mutable, nullable strings.
 */
package io.zalvivel.calsalor.data.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class RegisterBean(
    @SerializedName("username")
    var username: String?,
    @SerializedName("password")
    var password: String?,
    @SerializedName("emailAddress")
    var emailAddress: String?,
    @SerializedName("captcha")
    var captcha: String?,
): Serializable
