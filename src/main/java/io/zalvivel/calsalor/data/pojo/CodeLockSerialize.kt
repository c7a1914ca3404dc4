/*
 * Records a locked code's path, game type, save type and running flag as a Gson-mapped,
 * Serializable value.
 */
package io.zalvivel.calsalor.data.pojo

import io.zalvivel.calsalor.data.enums.PubgIniSaveType
import io.zalvivel.calsalor.data.enums.SelectedGameType

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Each field is a non-null val, so construction needs all four.
 */
data class CodeLockSerialize constructor(
    @SerializedName("path")
    val path: String,
    @SerializedName("selectedGameType")
    val selectedGameType: SelectedGameType,
    @SerializedName("codeType")
    val codeType: PubgIniSaveType,
    @SerializedName("isRunning")
    val isRunning: Boolean
) : Serializable
