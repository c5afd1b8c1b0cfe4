/*
 * Gathers carrier, connection type, model, OS version, manufacturer, product and root status into
 * one object. Each reader catches its own failures and returns a fixed error text, and
 * valueOrUnknown turns empty results into "unknown". The companion object hands out one shared
 * instance. Root detection combines build tags, a file check and a "which su" process. toString
 * joins the gathered values into one multi-line text.
 */
package com.aldario.yourappstudio.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.a35.a35logger.utils.A35LDeviceUUIDFactory
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.UUID

/**
 * All values are collected once, in init, and are not refreshed later, except the connection,
 * which getInstance reads again on each call.
 */
class DeviceInfo(context: Context) {
    @Transient
    private val logTag = DeviceInfo::class.java.simpleName
    /**
     * Nullable and replaced by getInstance. fetchCarrierName and isAirplaneModeOn use !! on it,
     * while fetchInternetProvider uses ?.; there a null makes the cast fail, and the catch turns
     * that into the error text.
     */
    @Transient
    private var appContext: Context? = context
    /**
     * Used by valueOrUnknown in place of any empty value.
     */
    private val unknownText = "unknown"

    lateinit var deviceModel : String
        private set

    lateinit var deviceManufacturer : String
        private set

    lateinit var deviceOsVersion : String
        private set

    lateinit var deviceCarrier : String
        private set

    lateinit var deviceInternetProvider : String
        private set

    /**
     * Exposed to Java as getIsConnectedToInternet(). It is written only as a side effect of a
     * successful fetchInternetProvider.
     */
    @get:JvmName("getIsConnectedToInternet")
    var connectedToInternet : Boolean = false
        private set

    @get:JvmName("getIsDeviceRooted")
    var deviceRooted : Boolean = false
        private set

    /**
     * Appears only in toString and has no getter.
     */
    private lateinit var product : String

    /**
     * Each entry is an argument array passed straight to exec, with no shell in between.
     */
    private enum class ShellCommand(val command: Array<String>) {
        check_su_binary(arrayOf("/system/xbin/which", "su"));
    }

    /**
     * Returns every line the command prints on stdout, or null if the process cannot start or
     * reading fails. A command that prints nothing gives an empty list. The exit code is never
     * checked.
     */
    private fun runShellCommand(command: ShellCommand): ArrayList<String>? {
        val totalResult = ArrayList<String>()
        val process: Process
        try {
            process = Runtime.getRuntime().exec(command.command)
        } catch (ex: Exception) {
            return null
        }

        val reader = BufferedReader(InputStreamReader(process.inputStream))
        var line: String?

        try {
            line = reader.readLine()
            while (line != null) {
                totalResult.add(line)
                line = reader.readLine()
            }
        } catch (ex: Exception) {
            return null
        } finally {
            // Runs on both success and failure, so the reader is closed and the child process
            // destroyed before returning.
            reader.close()
            process.destroy()
        }

        A35Log.v(logTag, "--> Full response was: $totalResult")
        return totalResult
    }

    /**
     * Property initializers and init run in source order, so appContext is already set here. The
     * earlier "= false" on connectedToInternet cannot overwrite the value that
     * fetchInternetProvider sets below.
     */
    init {
        deviceCarrier = valueOrUnknown(fetchCarrierName())
        deviceInternetProvider = valueOrUnknown(fetchInternetProvider())
        deviceModel = valueOrUnknown(fetchModel())
        deviceOsVersion = valueOrUnknown(fetchOsVersion())
        deviceManufacturer = valueOrUnknown(fetchManufacturer())
        storeUuid(A35LDeviceUUIDFactory.getInstance(context).deviceUuid)
        deviceRooted = checkIsRooted()
        storeAirplaneMode(isAirplaneModeOn())
        product = valueOrUnknown(fetchProduct())
    }

    /**
     * An empty operator name becomes "None", so valueOrUnknown never sees an empty value from
     * here.
     */
    private fun fetchCarrierName() : String {
        return try {
            val telephonyManager = appContext!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var carrierName: String = telephonyManager.networkOperatorName
            if (TextUtils.isEmpty(carrierName)) carrierName = "None"
            carrierName
        } catch (e:Exception) {
            A35Log.e(logTag, "getCarrier: "+e)
            "Error Didn't Get Carrier Name"
        }
    }

    /**
     * Returns "Wi-Fi", a cellular subtype name, "No Internet" or "Wi-Fi*", and updates
     * connectedToInternet along the way.
     */
    private fun fetchInternetProvider()  : String {
        return try {
            val connectivityManager = appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isConnected = false
            // Below API 24, Wi-Fi and mobile are checked separately. For example, mobile connected
            // alone gives the subtype name, both connected give "Wi-Fi*", and neither gives "No
            // Internet".
            val provider: String = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                val wiFiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                val mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                var wifiConnected: Boolean = if (wiFiNetworkInfo != null) wiFiNetworkInfo.isConnected else false
                var mobileConnected: Boolean = if (mobileNetworkInfo != null) mobileNetworkInfo.isConnected else false
                isConnected = mobileConnected || wifiConnected
                if (mobileConnected) {
                    if (!wifiConnected) {
                        // mobileConnected is true only when mobileNetworkInfo is non-null, so the
                        // !! holds here.
                        mobileNetworkInfo!!.subtypeName
                    } else {
                        "Wi-Fi*"
                    }
                } else {
                    if (!wifiConnected) {
                        "No Internet"
                    }else{
                        "Wi-Fi"
                    }
                }
            } else {
                // From API 24, only the active network is read; if there is none, NetworkInfo is
                // null and the result is "No Internet".
                val networkInfo = connectivityManager.getNetworkInfo(connectivityManager.activeNetwork)
                if (networkInfo != null) {
                    isConnected = networkInfo.isConnected
                    if (isConnected) {
                        // If the network is lost between these calls, the !! throws and the catch
                        // returns the error text. connectedToInternet then keeps its previous
                        // value.
                        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)!!
                        when {
                            // Wi-Fi is checked first, so it wins when both transports are
                            // reported. Any other transport gives "No Internet" while isConnected
                            // stays true.
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                                "Wi-Fi"
                            }
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                                networkInfo.subtypeName
                            }
                            else -> {
                                "No Internet"
                            }
                        }
                    } else {
                        "Wi-Fi*"
                    }
                } else {
                    "No Internet"
                }
            }
            // Assigned only after the label is computed, so an exception above leaves the previous
            // flag unchanged.
            connectedToInternet = isConnected
            provider
        } catch (e: Exception) {
            A35Log.e(logTag, e.toString())
            "Error Didn't Get Internet Provider"
        }
    }



    private fun storeUuid(uuid: UUID) {
    }

    private fun storeAirplaneMode(airplaneMode: Boolean) {
    }

    /**
     * The Build fields are static constants, and the catch texts are non-empty, so valueOrUnknown
     * passes them through. The same pattern holds for model, OS version and product.
     */
    private fun fetchManufacturer() : String {
        return try {
            Build.MANUFACTURER
        } catch (e: Exception) {
            A35Log.e(logTag, "getDeviceManufacturer: "+e)
            "Error Didn't Get Device Manufacturer"
        }
    }

    private fun fetchModel() : String {
        return try {
            Build.MODEL
        } catch (e: Exception) {
            A35Log.e(logTag, "getDeviceModel: "+e)
            "Error Didn't Get DeviceModel"
        }
    }

    private fun fetchOsVersion() : String {
        return try {
            Build.VERSION.RELEASE
        } catch (e: Exception) {
            A35Log.e(logTag, "getOsVersion: "+e)
            "Error Didn't Get Version"
        }
    }

    private fun fetchProduct() : String {
        return try {
            Build.PRODUCT
        } catch (e: Exception) {
            A35Log.e(logTag, "getProduct: "+e)
            "Error Didn't Get product"
        }
    }

    /**
     * Reports rooted if any check passes: test-keys in the build tags, Superuser.apk present, or a
     * su binary found by the su check (a non-empty result).
     */
    private fun checkIsRooted() : Boolean {
        return try {
            // The checks short-circuit, so a test-keys build or a present Superuser.apk never
            // starts the su process. A null result from the process counts as not rooted.
            val buildTags = Build.TAGS
            (buildTags != null && buildTags.contains("test-keys")) || File("/system/app/Superuser.apk").exists() || !runShellCommand(ShellCommand.check_su_binary).isNullOrEmpty()
        } catch (e: Exception) {
            // Any exception reports the device as not rooted.
            A35Log.e(logTag, "getIsMyPhoneRooted: "+e)
            false
        }
    }

    private fun valueOrUnknown(value: String) : String {
        return if (TextUtils.isEmpty(value)) unknownText else value
    }

    private fun isAirplaneModeOn(): Boolean {
        // If the setting is missing it defaults to 0 and counts as off; any nonzero value counts
        // as on.
        return Settings.Global.getInt(appContext!!.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
    }

    /**
     * The connection flag is not included; the network label is whatever the last refresh stored.
     */
    override fun toString():String{
        return ("Carrier: " + deviceCarrier + "\n" +
                "Manufacturer: " + deviceManufacturer + "\n" +
                "Model: " +      deviceModel + "\n" +
                "OS Version: " + deviceOsVersion + "\n" +
                "Network: " + deviceInternetProvider + "\n" +
                "isRooted: " + deviceRooted + "\n" +
                "Product: " + product + "\n")
    }

    companion object{
        private var instance: DeviceInfo? = null

        /**
         * Synchronized so concurrent callers share one instance. Later calls swap the context and
         * read the connection again, so callers see the current one; the other values stay as
         * first read.
         */
        @Synchronized
        fun getInstance(context: Context) : DeviceInfo {
            if (instance == null) {
                instance =
                    DeviceInfo(context)
            }
            else {
                // The context is swapped before the refresh, so fetchInternetProvider queries the
                // caller's context. This happens under the lock, so concurrent callers wait for
                // it.
                instance!!.appContext = context
                instance!!.deviceInternetProvider = instance!!.valueOrUnknown(instance!!.fetchInternetProvider())
            }
            return instance!!
        }
    }
}
