/*
 * Gson body for username and password login; both fields are mutable and may be null.
 */
package io.zalvivel.calsalor.data.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class LoginBean(
    @SerializedName("username")
    var username: String?,
    @SerializedName("password")
    var password: String?,
): Serializable
