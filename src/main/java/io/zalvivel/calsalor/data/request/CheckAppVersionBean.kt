/*
 * Request body holding a nullable Long version code under the JSON key versionCode.
 */
package io.zalvivel.calsalor.data.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class CheckAppVersionBean(
    @SerializedName("versionCode")
    var versionCode: Long?,
) : Serializable
