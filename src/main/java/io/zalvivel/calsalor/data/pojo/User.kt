/*
 * Holds one user account record as a Kotlin data class whose properties Gson maps to and from the
 * JSON keys named in each @SerializedName, and which implements Serializable for Java object
 * serialization. Only username and password must be passed to the constructor; every other
 * property defaults to null, except integration and isDeleted, which default to 0.
 */
package io.zalvivel.calsalor.data.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 *  用户POJO类
 */
data class User(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("username") val username: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("openId") val openId: String? = null,
    @SerializedName("accessToken") val accessToken: String? = null,
    @SerializedName("expiresIn") val expiresIn: String? = null,
    @SerializedName("signature") val signature: String? = null,
    @SerializedName("sex") val sex: Int? = null,
    @SerializedName("emailAddress") val emailAddress: String? = null,
    @SerializedName("avatarAddress") val avatarAddress: String? = null,
    @SerializedName("createDate") val createDate: Date? = null,
    @SerializedName("updateTime") val updateTime: Date? = null,
    @SerializedName("lastLoginDate") val lastLoginDate: Date? = null,
    @SerializedName("exp") val exp: Long? = null,
    @SerializedName("vipDate") val vipDate: Date? = null,
    @SerializedName("integration") val integration: Long? = 0,
    @SerializedName("banDate") val banDate: Date? = null,
    @SerializedName("version") val version: Long? = null,
    @SerializedName("isDeleted") val isDeleted: Int? = 0
) : Serializable {
    /**
     * Builds the text from all twenty constructor properties in their declared order, so a new
     * property must be added here by hand or it will be left out of the output.
     */
    override fun toString(): String {
        return "User(id=$id, username=$username, password=$password, nickname=$nickname, openId=$openId, accessToken=$accessToken, expiresIn=$expiresIn, signature=$signature, sex=$sex, emailAddress=$emailAddress, avatarAddress=$avatarAddress, createDate=$createDate, updateTime=$updateTime, lastLoginDate=$lastLoginDate, exp=$exp, vipDate=$vipDate, integration=$integration, banDate=$banDate, version=$version, isDeleted=$isDeleted)"
    }
}
