/*
 * Gson body carrying one nullable, mutable emailAddress field.
 */
package io.zalvivel.calsalor.data.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class SendEmailBean(
    @SerializedName("emailAddress")
    var emailAddress: String?,
): Serializable
