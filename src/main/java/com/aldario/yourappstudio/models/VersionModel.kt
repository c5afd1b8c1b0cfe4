/*
 * Parses a dotted major.minor.patch string into three integers and compares two versions field by
 * field. A parse failure is logged, and any part not yet parsed stays at 0; for example, "2.5"
 * yields 2.5.0, because subs[2] throws only after major and minor are set.
 */
package com.aldario.yourappstudio.models

import com.aldario.a35.a35logger.logging.A35Log

class VersionModel(vs: String) {
    private val logTag = "ya_${VersionModel::class.simpleName}"

    private var major: Int = 0
    private var minor = 0
    private var patch = 0

    init {
        try {
            val subs = vs.split(".")
            major = subs[0].toInt()
            minor = subs[1].toInt()
            patch = subs[2].toInt()
        } catch (e: Exception) {
            A35Log.e(logTag, "Failed parsing version string, error: ${e.message}")
        }
    }

    /**
     * Returns 1 if this version is newer, 0 if equal, and -1 otherwise; for example, 1.4.0 against
     * 1.3.9 returns 1 at the minor step.
     */
    fun compareToVersion(compareModel: VersionModel): Int {
        if (this.major > compareModel.major) {
            return 1
        } else if (this.major == compareModel.major) {
            if (this.minor > compareModel.minor) {
                return 1
            } else if (this.minor == compareModel.minor) {
                if (this.patch > compareModel.patch) {
                    return 1
                } else if (this.patch == compareModel.patch) {
                    return 0
                }
            }
        }
        return -1
    }
}
