/*
 * Request body carrying the old and new email addresses with a captcha for each, serialized by
 * Gson under matching key names.
 */
package io.zalvivel.calsalor.data.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class BindEmailBean(
    @SerializedName("oldEmail")
    var oldEmail: String?,
    @SerializedName("newEmail")
    var newEmail: String?,
    @SerializedName("oldEmailCaptcha")
    var oldEmailCaptcha: String?,
    @SerializedName("newEmailCaptcha")
    var newEmailCaptcha: String?,
) : Serializable
