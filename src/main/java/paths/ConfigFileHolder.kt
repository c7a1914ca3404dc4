package paths

import io.github.norlalix.io.impl.SuFile
import io.zalvivel.jni.YoJni
import java.io.File

/**
 * Delta Force's config files (as user.LazyValueSupplier 26 and its default case build them): Engine.ini and the
 * four apm_qcc JSON files under the data directory. The directory comes from the hidden lookup and is
 * the apps' data folder (/data/data) when that path does not exist.
 */
object ConfigFileHolder {
    private fun dataDirectory(): String =
        SuFile(YoJni.lookup("FReTabbs0Rjn6n3rJkxSbos2+hk00e+gaQkSLK/UEmo=").toString()).run {
            if (exists()) path else storage.StorageDirs.dataRoot().path
        }

    /** Engine.ini of Delta Force ([DFMPerfGearConfig], [PerfGearSwitch]). */
    val file: File by lazy {
        File(dataDirectory(), "com.tencent.tmgp.dfm/files/UE4Game/DeltaForce/DeltaForce/Saved/Config/Android/Engine.ini")
    }

    /** apm_qcc, apm_qcc_finally, apm_qcc_preonce and apm_qcc_preonce_cache (the same JSON is written to each). */
    val files: List<File> by lazy {
        listOf(
            File(dataDirectory(), "com.tencent.tmgp.dfm/files/apm_qcc"),
            File(dataDirectory(), "com.tencent.tmgp.dfm/files/apm_qcc_finally"),
            File(dataDirectory(), "com.tencent.tmgp.dfm/files/apm_qcc_preonce"),
            File(dataDirectory(), "com.tencent.tmgp.dfm/files/apm_qcc_preonce_cache"),
        )
    }
}
