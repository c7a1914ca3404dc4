/*
 * Gson-serialized body holding a single mutable, nullable kmName value.
 */
package io.zalvivel.calsalor.data.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class KmBean(
    @SerializedName("kmName")
    var kmName: String?,

): Serializable
