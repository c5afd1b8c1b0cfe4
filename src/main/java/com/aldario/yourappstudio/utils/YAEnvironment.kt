/*
 * Picks the API base URL. A "yas.api.url" system property overrides the rest; otherwise DEV and QA
 * map to the dev URL, and STG and PRD map to the prod URL.
 */
package com.aldario.yourappstudio.utils

class YAEnvironment {
    companion object {
        private val devApiUrl = "https://api.dev.sample-platform.example/v1"
        private val prodApiUrl = "https://api.prod.sample-platform.example"
        private var CURRENT_ENV : Env = Env.PRD

        val CURRENT_ENV_API_STRING : String get() {
            // The property is read on every access, so setting it at runtime affects the next
            // read.
            System.getProperty("yas.api.url")?.let { return it }
            return when(CURRENT_ENV){
                Env.DEV -> devApiUrl
                Env.QA -> devApiUrl
                Env.STG -> prodApiUrl
                Env.PRD -> prodApiUrl
            }
        }
        enum class Env{
            DEV,
            QA,
            STG,
            PRD
        }
    }
}
