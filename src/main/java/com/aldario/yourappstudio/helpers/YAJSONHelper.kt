/*
 * Wraps one lazily built Gson instance for turning objects into JSON and back, with a custom Date
 * deserializer that reads "yyyy-MM-dd hh:mm:ss a" strings as UTC. toJson and fromJson log any
 * exception and return an empty string or null instead of throwing, so callers must check for
 * those values.
 */
package com.aldario.yourappstudio.helpers

import android.annotation.SuppressLint
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class YAJSONHelper {
    companion object {
        private var gson: Gson? = null
        private val TAG: String = YAJSONHelper::class.java.simpleName

        private fun getGson(): Gson {
            // Built on first use and cached in the companion's gson field, so every later call
            // reuses the same configured instance.
            if (gson == null) gson = getGsonBuilder().create()
            return gson!!
        }

        private fun getGsonBuilder(): GsonBuilder {
            val gsonBuilder = GsonBuilder()
            // Only reading Dates is customised; writing Dates in toJson uses Gson's default
            // format.
            gsonBuilder.registerTypeAdapter(Date::class.java, object : JsonDeserializer<Date> {
                @SuppressLint("SimpleDateFormat")
                override fun deserialize(json: JsonElement, typeOfT: Type,
                                         context: JsonDeserializationContext): Date {
                    // The pattern expects a 12-hour clock plus the English AM/PM marker the
                    // server sends, whatever the device locale, and the value is read as UTC.
                    val format = SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.US)
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    // An element that is an object or array makes asJsonPrimitive throw
                    // IllegalStateException, which is not caught here and reaches fromJson's
                    // catch.
                    val dateString = json.asJsonPrimitive.asString
                    try {
                        return format.parse(dateString) ?: Date()
                    } catch (e: ParseException) {
                        Log.e(YAJSONHelper.TAG, "getGsonBuilder failed to register Date: ${e.message}")
                        // Rethrowing aborts the whole parse; fromJson catches it, logs it and
                        // returns null.
                        throw RuntimeException(e)
                    }
                }
            })
            return gsonBuilder
        }

        fun toJson(objectToConvert: Any): String {
            try {
                return getGson().toJson(objectToConvert)
            } catch (e: Exception) {
                Log.e(YAJSONHelper.TAG, (e.message ?: "null"))
            }
            // Reached only after an exception, so an empty string means serialization failed.
            return ""
        }

        /**
         * Accepting a Type lets callers pass generic types; the result is untyped and the caller
         * must cast it.
         */
        fun fromJson(json: String, classType: Type): Any? {
            try {
                return getGson().fromJson(json, classType)
            } catch (e: Exception) {
                Log.e(YAJSONHelper.TAG, (e.message ?: "null"))
            }
            return null
        }
    }
}
