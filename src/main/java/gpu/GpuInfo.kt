package gpu

/**
 * What ChartLoadLoop found out about the GPU, kept for the following samples (null: not probed yet; "" for a path or
 * command: the device has none).
 */
object GpuInfo {
    /** The command that prints the current GPU frequency. */
    @JvmStatic var freqCommand: String? = null
    /** The GPU's devfreq folder (kgsl or gpufreq). */
    @JvmStatic var devfreqDir: String? = null
    /** An Adreno GPU (/sys/class/kgsl/kgsl-3d0) is present. */
    @JvmStatic var hasKgsl: Boolean? = null
    /** A gpufreq devfreq node (/sys/class/devfreq/gpufreq) is present. */
    @JvmStatic var hasGpufreq: Boolean? = null
    /** The file that holds the GPU load. */
    @JvmStatic var loadPath: String? = null
    /** The board platform (ro.board.platform); "mt…" is MediaTek, whose Mali memory is read from /proc/mali. */
    @JvmStatic var platform: String? = null
    /** The kgsl page_alloc node still gives the GPU memory (false after it failed to parse). */
    @JvmStatic var kgslPageAlloc: Boolean = true
}
