package io.zalvivel.calsalor.utils.io.pubg

import io.github.norlalix.io.impl.SuFile
import io.zalvivel.jni.YoJni

import storage.StorageDirs

/**
 * File paths of game configuration and save files. Most live under the external storage
 * Android/data directory of the given package.
 */
object GamePaths {

    /**
     * 游戏内配置
     */
    val gameUserSettingsPath: String = "${
        YoJni.decode("FReTabbs0Rjn6n3rJkxSbos2+hk00e+gaQkSLK/UEmo=").toString().let {
            val file = SuFile(it)
            if (file.exists()) file.path else StorageDirs.dataRoot().path
        }
    }/com.pubg.newstate/files/UE4Game/Extreme/Extreme/Saved/Config/Android/GameUserSettings.ini"

    /*
     * NZSystemSetting 配置
     */
    val nzSystemSettingPath: String get() =
        "${StorageDirs.externalRoot().absolutePath}/Android/data/com.tencent.tmgp.nz/files/UE4Game/NZM/NZM/Saved/Config/Android/NZSystemSetting.ini"

    /*
     * 基础路径函数
     */
    private fun getGamePath(packageName: String, suffix: String): String {
        // Example: getGamePath("a.b", "x.ini") gives "<external
        // root>/Android/data/a.b/files/x.ini".
        return "${StorageDirs.externalRoot().absolutePath}/Android/data/$packageName/files/$suffix"
    }


    /*
     * EnjoyCJZC 配置
     */
    fun getEnjoyCjzcPath(packageName: String): String {
        // The package name is a parameter, so the same layout works for several installed
        // variants.
        return getGamePath(packageName, "UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/EnjoyCJZC.ini")
    }

    /*
     * Active.sav
     */
    fun getActiveSavPath(packageName: String): String {
        return getGamePath(packageName, "UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/Active.sav")
    }

    /*
     * Cached.sav
     */
    fun getCachedSavPath(packageName: String): String {
        return getGamePath(packageName, "UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/Cached.sav")
    }

    /*
     * UserCustom 配置
     */
    fun getUserCustomPath(packageName: String): String {
        return getGamePath(packageName, "UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/UserCustom.ini")
    }

    /*
     * UserSettings 配置
     */
    fun getUserSettingsPath(packageName: String): String {
        return getGamePath(packageName, "UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/UserSettings.ini")
    }

    /*
     * avatarpaks 路径
     */
    fun getAvatarPaksPath(packageName: String): String {
        return getGamePath(packageName, "UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Paks/avatarpaks")
    }

    /*
     * .avatarpaks-optimize 路径
     */
    fun getAvatarPaksOptimizePath(packageName: String): String {
        return getGamePath(packageName, "UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Paks/.avatarpaks-optimize")
    }


    /*
     * Members the callers reach by reference (package name -> path).
     */

    /** UserCustom.ini (UC codes, graphics +CVars). */
    fun uc(packageName: String): String = getUserCustomPath(packageName)

    /** EnjoyCJZC.ini (EC codes). */
    fun ec(packageName: String): String = getEnjoyCjzcPath(packageName)

    /** Active.sav (the settings save). */
    fun sav(packageName: String): String = getActiveSavPath(packageName)

    /** Cached.sav (the game's copy of the save). */
    fun savCache(packageName: String): String = getCachedSavPath(packageName)

    /** UserSettings.ini. */
    fun us(packageName: String): String = getUserSettingsPath(packageName)

    fun getUC(packageName: String): String = uc(packageName)

    fun getEC(packageName: String): String = ec(packageName)

    fun getPubgUCConfig(packageName: String): String = uc(packageName)

    fun getPubgECConfig(packageName: String): String = ec(packageName)

    /** The file the code editor loads and saves (UserCustom.ini). */
    fun pubgChinaSettingsFile(packageName: String): String = uc(packageName)

    /** The save file the gyroscope editor opens (Active.sav). */
    fun savFilePicker(packageName: String): String = sav(packageName)

    /** The config file the reset and fix flows act on (UserCustom.ini); access is checked on its folder. */
    fun ioModeAbsPath(packageName: String): String = uc(packageName)

    /** The file whose folder the reset flow asks access to (UserCustom.ini). */
    fun ioModeAuthPath(packageName: String): String = uc(packageName)

    /** The file the sound code (SoundQualityType) is written to and read from: UserSettings.ini, as the PUBG CN sound dialog's path (us). */
    fun SaveCodePath(packageName: String): String = us(packageName)

    /** The game's own folder on shared storage (Android/data/<pkg>), the folder SAF access is granted on. */
    fun getPubgDataPath(packageName: String): String =
        "${StorageDirs.externalRoot().absolutePath}/Android/data/$packageName"

    /** Default target of the PUBG file requests: UserCustom.ini. */
    val DEFAULT: (String) -> String = ::uc

    /** Active.sav, for the one-tap .sav tweaks. */
    val IO_SAV: (String) -> String = ::sav

    /** The game's data folder, for the permission setup. */
    val PUBG: (String) -> String = ::getPubgDataPath

    /** PUBG NEW STATE's GameUserSettings.ini (reached as root). */
    val iniPath: String get() = gameUserSettingsPath

    /** PUBG NEW STATE's GameUserSettings.ini (reached as root). */
    val userSettingsPath: String get() = gameUserSettingsPath
}
