/*
 * Request body naming the portrait file to delete by its fileName.
 */
package io.zalvivel.calsalor.data.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class DeletePortraitParam(
    @SerializedName("fileName")
    val fileName: String?
) : Serializable
