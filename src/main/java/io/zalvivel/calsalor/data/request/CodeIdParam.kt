/*
 * Request body wrapping a single id, which defaults to null.
 */
package io.zalvivel.calsalor.data.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class CodeIdParam(
    @SerializedName("id")
    var id: String? = null
) : Serializable
