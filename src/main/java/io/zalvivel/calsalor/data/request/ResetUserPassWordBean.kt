/*
 * Gson body for changing a password with the old password, the new password and a captcha, each
 * nullable.
 */
package io.zalvivel.calsalor.data.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ResetUserPassWordBean(
    @SerializedName("oldPassword")
    var oldPassword: String?,
    @SerializedName("newPassword")
    var newPassword: String?,
    @SerializedName("captcha")
    var captcha: String?,
): Serializable
