/*
 * Stores and reads app settings in one private SharedPreferences file named yas_shared_prefs,
 * which is fetched through YAApplication.application each time it is needed. Each public getter
 * and setter ties a fixed key to a value type. It calls getStringForKey, getBoolForKey,
 * setStringForKey or setBoolForKey, and these pass a bound SharedPreferences method to
 * readPreference or storeValue. Those two wrap the call in try/catch: a failed read yields the
 * default, and a failed write is logged and returns false. setBusinessPrefsFromData spreads one
 * BusinessCustomDataModel across many of these keys.
 */
package com.aldario.yourappstudio.utils

import android.content.Context
import android.content.SharedPreferences

import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.models.BusinessCustomDataModel

/**
 * Tag attached to every error and verbose log entry written from this file.
 */
private var logTag = "YASharedPreference"


/**
 * Returns a fresh editor on each call, so each store starts its own batch of changes and commits
 * only the one key it was given.
 */
private fun editor():SharedPreferences.Editor{
    return getSharedPreferences().edit()
}

private fun getBoolForKey(key: String, default: Boolean):Boolean{
    val sharedPref:SharedPreferences = getSharedPreferences()
    return readPreference(sharedPref::getBoolean, key, default)
}

private fun getSharedPreferences(): SharedPreferences {
    // YAApplication.application must be set before any getter or setter runs; MODE_PRIVATE keeps
    // the file readable only by this app.
    return YAApplication.application.getSharedPreferences("yas_shared_prefs", Context.MODE_PRIVATE)
}

private fun setBoolForKey(key:String, value:Boolean):Boolean{
    val editor:SharedPreferences.Editor = editor()
    return storeValue(editor::putBoolean, key, value)
}

private fun getStringForKey(key: String, default: String):String{
    val sharedPref:SharedPreferences = getSharedPreferences()
    // getString is typed to return a nullable String, so a null result is replaced by the default
    // here, which keeps the public string getters non-null.
    return readPreference(sharedPref::getString, key, default) ?: default
}

// Falls back to the given default when the read throws
private fun <D, T> readPreference(function: (key: String, default: D) -> T, preferenceName: String, default: D): T {

    // A read throws when, for example, the key holds a value of another type, such as a Boolean
    // read as a String; the error is logged and the default is returned instead.
    try {
        return function.invoke(preferenceName, default)
    } catch (e: Exception){
        A35Log.e(logTag, "Error retrieving Key: $preferenceName Current Value: ${e.message}")
    }

    // The cast holds for both callers: for getBoolean, D and T are both Boolean, and for
    // getString, T is the nullable form of D.
    @Suppress("UNCHECKED_CAST")
    return default as T

}

private fun setStringForKey(key:String, value:String):Boolean{
    val editor:SharedPreferences.Editor = editor()
    return storeValue(editor::putString, key, value)
}

private fun <T> storeValue(function: (key: String, value: T) -> SharedPreferences.Editor, preferenceName: String, value: T): Boolean{

    try {
        val result = function.invoke(preferenceName, value)
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // true means the change was queued, not that it reached storage.
        result.apply()
        return true
    } catch (e: Exception){
        A35Log.e(logTag, "Error storing value: $value for Key: $preferenceName: ${e.message}")
    }

    // Reached only when the put or apply threw; the public setters ignore this result.
    return false
}

fun getBusinessInfoSelectedIconUrl(): String{
    return getStringForKey("spBusinessInfoSelectedIconUrl", "")
}

fun setBusinessInfoSelectedIconUrl(value: String){
    setStringForKey("spBusinessInfoSelectedIconUrl", value)
}

fun getBusinessInfoUnselectedIconUrl(): String{
    return getStringForKey("spBusinessInfoUnselectedIconUrl", "")
}

fun setBusinessInfoUnselectedIconUrl(value: String){
    setStringForKey("spBusinessInfoUnselectedIconUrl", value)
}

fun getBusinessLogoUrl(): String{
    var result = getStringForKey("spBusinessLogoUrl", "")
    if(result.isEmpty()) result = ""
    // Logs the URL that was read, at verbose level, on every call.
    A35Log.v(logTag, "logoUrl = ${result}")
    return result
}

fun setBusinessLogoUrl(value: String){
    setStringForKey("spBusinessLogoUrl", value)
}

fun getBusinessPrefSelectedIconUrl(): String{
    return getStringForKey("spBusinessPrefSelectedIconUrl", "")
}

fun setBusinessPrefSelectedIconUrl(value: String){
    setStringForKey("spBusinessPrefSelectedIconUrl", value)
}

fun getBusinessPrefUnselectedIconUrl(): String{
    return getStringForKey( "spBusinessPrefUnselectedIconUrl", "")
}

private fun setBusinessPrefUnselectedIconUrl(value: String){
    setStringForKey("spBusinessPrefUnselectedIconUrl", value)
}

fun getFirebaseToken(): String{
    return getStringForKey("spFirebaseToken", "")
}

fun setFirebaseToken(value: String){
    setStringForKey("spFirebaseToken", value)
}

/**
 * The caller picks the value returned when the key is absent or cannot be read.
 */
fun getHasDownloadedInitialCategories(defaultValue: Boolean): Boolean{
    return getBoolForKey("spHasDownloadedInitialCategories", defaultValue)
}

fun setHasDownloadedInitialCategories(value: Boolean){
    setBoolForKey("spHasDownloadedInitialCategories", value)
}

fun getHasGottenFirebasePushToken(defaultValue: Boolean): Boolean{
    return getBoolForKey("spHasGottenFirebasePushToken", defaultValue)
}

fun setHasGottenFirebasePushToken(value: Boolean){
    setBoolForKey("spHasGottenFirebasePushToken", value)
}


fun getIsFirstTimeLaunch(defaultValue: Boolean): Boolean{
    return getBoolForKey("spFirstTimeLaunch", defaultValue)
}

fun setIsFirstTimeLaunch(value: Boolean){
    setBoolForKey("spFirstTimeLaunch", value )
}

fun getIsPodcastsEnabled(defaultValue: Boolean): Boolean{
    return getBoolForKey("spIsPodcastsEnabled", defaultValue)
}

fun setIsPodcastsEnabled(value: Boolean){
    setBoolForKey("spIsPodcastsEnabled", value)
}

fun getMediaSelectedIconUrl(): String{
    return getStringForKey("spBusinessMediaSelectedIconUrl", "")
}

fun setMediaSelectedIconUrl(value: String){
    setStringForKey("spBusinessMediaSelectedIconUrl", value)
}

fun getMediaUnselectedIconUrl(): String{
    return getStringForKey("spBusinessMediaUnselectedIconUrl", "")
}

fun setMediaUnselectedIconUrl(value: String){
    setStringForKey("spBusinessMediaUnselectedIconUrl", value)
}

fun getSPPrimaryColorHex(): String{
    val result = getStringForKey("spPrimaryColorHex", "")
    // An empty result covers a missing key, a failed read and a stored empty string, because the
    // default passed above is empty. In each of these cases white is returned, while a stored
    // "#123456" comes back unchanged.
    if(result.isEmpty()) return "#FFFFFF"
    return result
}

fun setSPPrimaryColorHex(value: String){
    setStringForKey("spPrimaryColorHex", value)
}

fun getSPPrimaryTextColorHex(): String{
    val result = getStringForKey("spPrimaryTextColorHex", "")
    // Same fallback as the primary color, but to black.
    if(result.isEmpty()) return "#000000"
    return result
}

fun setSPPrimaryTextColorHex(value: String){
    setStringForKey("spPrimaryTextColorHex", value)
}

fun setSPSecondaryColorHex(value: String){
    setStringForKey("spSecondaryColorHex", value)
}

fun setSPSecondaryTextColorHex(value: String){
    setStringForKey("spSecondaryTextColorHex", value)
}

fun getUserUnappliedFilterCategories(): String{
    // Reads the same key that setUserUnappliedFilterCategories writes, so a stored string comes
    // back as it was saved.
    return getStringForKey("spUserAppliedFilterCategories", "")
}

fun setUserUnappliedFilterCategories(value: String){
    setStringForKey("spUserAppliedFilterCategories", value)
}

fun getUserUnsubscribedCategories(): String{
    return getStringForKey("spUserUnsubscribedCategories", "")
}

fun setUserUnsubscribedCategories(value: String){
    setStringForKey("spUserUnsubscribedCategories", value)
}



/**
 * Does nothing when data is null. Otherwise each field is written with its own apply, so a failure
 * on one key does not stop the others.
 */
fun setBusinessPrefsFromData(data: BusinessCustomDataModel?){

    if(data != null){
        setSPPrimaryColorHex(data.primaryAppColor)
        setSPPrimaryTextColorHex(data.primaryFontColor)
        setSPSecondaryColorHex(data.secondaryAppColor)
        setSPSecondaryTextColorHex(data.secondaryFontColor)
        setBusinessTitle(data.businessName)
        setBusinessLogoUrl(data.logoUrl)
        setBusinessInfoSelectedIconUrl(data.appInfoSelectedIcon)
        setBusinessInfoUnselectedIconUrl(data.appInfoUnselectedIcon)
        setBusinessPrefSelectedIconUrl(data.appPrefSelectedIcon)
        setBusinessPrefUnselectedIconUrl(data.appPrefUnselectedIcon)
        setMediaSelectedIconUrl(data.appPodcastsSelectedIcon)
        setMediaUnselectedIconUrl(data.appPodcastsUnselectedIcon)
        // Only the exact string "1" enables podcasts; "0", "" or any other value stores false.
        setIsPodcastsEnabled(data.podcastVisible == "1")
    }

}

fun setBusinessTitle(value: String){
    setStringForKey("spBusinessTitle", value)
}
