/*
 * Carries the profile fields for a user-info update, each written to JSON under the key named in
 * its annotation.
 */
package io.zalvivel.calsalor.data.request

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a caller can build one with only the fields it sets.
 */
data class UpdateUserInfoBean(
    @field:SerializedName("nickname")
    val nickname: String? = null,
    @field:SerializedName("avatarAddress")
    val avatarAddress: String? = null,
    @field:SerializedName("signature")
    val signature: String? = null,
    @field:SerializedName("sex")
    val sex: Int? = null
) : Serializable
