/*
 * Holds the ret, openid, token, pf, msg, cost and expiry fields of a JSON reply, which Gson fills
 * by key through SerializedName on each field.
 */
package io.zalvivel.calsalor.data.pojo

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin adds a no-argument constructor, and any key missing
 * from the JSON stays null. Serializable works because Int, Long and String are all serializable.
 */
data class QQOpenBean(
    @field:SerializedName("ret")
    val ret: Int? = null,
    @field:SerializedName("openid")
    val openid: String? = null,
    @field:SerializedName("access_token")
    val accessToken: String? = null,
    @field:SerializedName("pay_token")
    val payToken: String? = null,
    @field:SerializedName("expires_in")
    val expiresIn: Int? = null,
    @field:SerializedName("pf")
    val pf: String? = null,
    @field:SerializedName("pfkey")
    val pfkey: String? = null,
    @field:SerializedName("msg")
    val msg: String? = null,
    @field:SerializedName("login_cost")
    val loginCost: Int? = null,
    @field:SerializedName("query_authority_cost")
    val queryAuthorityCost: Int? = null,
    @field:SerializedName("authority_cost")
    val authorityCost: Int? = null,
    @field:SerializedName("expires_time")
    val expiresTime: Long? = null
) : Serializable
