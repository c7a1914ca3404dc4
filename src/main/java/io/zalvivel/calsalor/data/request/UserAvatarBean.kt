/*
 * Wraps a single nullable avatar name for a request body, sent under the avatarName key.
 */
package io.zalvivel.calsalor.data.request

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class UserAvatarBean(
    @field:SerializedName("avatarName")
    var avatarName: String?
) : Serializable
