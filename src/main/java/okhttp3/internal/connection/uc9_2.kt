// Not okhttp: the R8-merged CPU layout of the load chart (LoadChartViewModel.retryState). `¢` = the number of CPU cores
// (-1 until ChartLoadLoop counted /sys/devices/system/cpu/cpuN), `£`() = the cores grouped by cluster.
package okhttp3.internal.connection

import java.io.File

class uc9_2 {
    @JvmField
    var `¢`: Int = -1

    private var clusters: List<Array<String>>? = null

    /**
     * The cores 0 until `¢` grouped by the cluster they share a clock with (cpufreq/related_cpus), each group the core
     * numbers in order; cores without that node form one group. Made once, when the cores are counted.
     */
    fun `£`(): List<Array<String>> {
        clusters?.let { return it }
        val groups = LinkedHashMap<String, MutableList<String>>()
        for (i in 0 until `¢`) {
            val related = try {
                File("/sys/devices/system/cpu/cpu$i/cpufreq/related_cpus").readText().trim()
            } catch (e: Exception) {
                ""
            }
            groups.getOrPut(related) { ArrayList() }.add(i.toString())
        }
        val result = groups.values.map { it.toTypedArray() }
        if (`¢` > 0) clusters = result
        return result
    }
}
