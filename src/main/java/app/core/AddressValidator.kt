package app.core

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.widget.ImageView
import androidx.core.app.NotificationManagerCompat
import app.money.SessionPrefs
import com.aldania.amazon.flex.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import java.net.Inet4Address
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * Checks and small helpers the forms and requests share: address, email and PIN rules, dates,
 * names, this device's id, name and address, notification permission, files and images.
 */
object AddressValidator {

    /** Time of the last accepted tap, for the double-tap guards of the code screens. */
    @JvmField
    var lastClickTime: Long = 0L

    @JvmField
    val instance: AddressValidator = this

    private val STATES = setOf(
        "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL", "IN",
        "IA", "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH",
        "NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT",
        "VT", "VA", "WA", "WV", "WI", "WY", "AS", "GU", "MP", "PR", "VI"
    )

    /** Server dates come as ISO date-times or plain dates. */
    private val SERVER_PATTERNS = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"
    )

    private const val DEVICE_ID_KEY = "baas_app_device_id"

    /** A two-letter US state or territory code, in either case. */
    @JvmStatic
    fun isValidState(state: String?): Boolean = state != null && STATES.contains(state.trim().uppercase(Locale.US))

    /** Five digits, optionally followed by a dash and four more. */
    @JvmStatic
    fun isValidZip(zip: String?): Boolean = zip != null && Regex("^\\d{5}(-\\d{4})?$").matches(zip.trim())

    /** An email that is blank, has spaces or lacks exactly one '@'. */
    @JvmStatic
    fun isInvalid(email: String?): Boolean =
        email.isNullOrBlank() || email.any { it.isWhitespace() } || email.count { it == '@' } != 1

    /** A local part or domain label that is empty, starts or ends with a dot or dash, or has other symbols. */
    @JvmStatic
    fun isInvalidPart(part: String?): Boolean =
        part.isNullOrEmpty() || part.startsWith(".") || part.endsWith(".") || part.startsWith("-") ||
            part.endsWith("-") || !Regex("^[A-Za-z0-9._%+-]+$").matches(part)

    /**
     * PIN rules: four digits, not one digit four times, not a rising or falling run. The second
     * value is the message for the field (empty when the PIN passes).
     */
    @JvmStatic
    fun validate(pin: String?): Pair<Boolean, Int> {
        val value = pin ?: ""
        if (!Regex("^\\d{4}$").matches(value)) return Pair(false, R.string.pin_rule_length)
        if (value.all { it == value[0] }) return Pair(false, R.string.pin_rule_repeated)
        val steps = (1 until value.length).map { value[it] - value[it - 1] }
        if (steps.all { it == 1 } || steps.all { it == -1 }) return Pair(false, R.string.pin_rule_sequence)
        return Pair(true, R.string.pin_rule_ok)
    }

    /** A server date in the given pattern, or the input unchanged when it can't be read. */
    @JvmStatic
    fun formatDate(date: String?, outputPattern: String): String {
        if (date.isNullOrEmpty()) return ""
        for (pattern in SERVER_PATTERNS) {
            val parsed = try {
                SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(date)
            } catch (e: Exception) {
                null
            }
            if (parsed != null) return SimpleDateFormat(outputPattern, Locale.US).format(parsed)
        }
        return date
    }

    /** A date in [inputPattern] rewritten in [outputPattern]; the input unchanged when it can't be read. */
    @JvmStatic
    fun formatDate(date: String?, outputPattern: String, inputPattern: String): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            val parsed = SimpleDateFormat(inputPattern, Locale.US).parse(date) ?: return date
            SimpleDateFormat(outputPattern, Locale.US).format(parsed)
        } catch (e: Exception) {
            date
        }
    }

    @JvmStatic
    fun formatDate(calendar: Calendar, pattern: String): String =
        SimpleDateFormat(pattern, Locale.US).format(calendar.time)

    @JvmStatic
    fun convertDateFormat(date: String?, outputPattern: String, inputPattern: String): String =
        formatDate(date, outputPattern, inputPattern)

    /** One bulleted line per item. */
    @JvmStatic
    fun buildBulletText(lines: List<String>): CharSequence {
        val builder = SpannableStringBuilder()
        lines.forEachIndexed { index, line ->
            val start = builder.length
            builder.append(line)
            builder.setSpan(BulletSpan(16), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (index < lines.size - 1) builder.append("\n")
        }
        return builder
    }

    /** An account or routing number shown by its last four digits only, for example "****6789". */
    @JvmStatic
    fun mask(number: String?): String {
        if (number.isNullOrEmpty()) return ""
        return if (number.length <= 4) number else "****" + number.takeLast(4)
    }

    @JvmStatic
    fun isBlankName(name: String?): Boolean = name.isNullOrBlank()

    /** First letters of the first and last name, upper case; "" when both are empty. */
    @JvmStatic
    fun getInitials(firstName: String?, lastName: String?): String =
        listOfNotNull(firstName?.trim()?.firstOrNull(), lastName?.trim()?.firstOrNull())
            .joinToString("").uppercase(Locale.getDefault())

    /** This installation's id: made once, then kept in the app preferences. */
    @JvmStatic
    fun getDeviceId(): String {
        val prefs = SessionPrefs.getInstance().applicationPrefs
        prefs.getString(DEVICE_ID_KEY, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        prefs.edit().putString(DEVICE_ID_KEY, id).apply()
        return id
    }

    /** The name the user gave the device, or its maker and model. */
    @JvmStatic
    fun getDeviceName(context: Context): String =
        Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
            ?: "${Build.MANUFACTURER} ${Build.MODEL}"

    /** This device's first non-loopback IPv4 address, or "" without one. */
    @JvmStatic
    fun getIpAddress(context: Context): String {
        try {
            for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
                for (address in networkInterface.inetAddresses) {
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.hostAddress ?: ""
                    }
                }
            }
        } catch (e: Exception) {
            Logger.warningMessage(e.message ?: "no network interfaces")
        }
        return ""
    }

    /** Whether the app may post notifications. */
    @JvmStatic
    fun checkPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= 33 &&
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /** Opens the system page where the user turns this app's notifications on. */
    @JvmStatic
    fun requestPermission(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Copies a file to the given path, replacing what is there. */
    @JvmStatic
    fun copyFile(source: File, destinationPath: String) {
        source.copyTo(File(destinationPath), overwrite = true)
    }

    /** Shows a local image file, fresh from disk, giving up after [timeoutMillis]. */
    @JvmStatic
    fun loadImage(activity: Activity, imageView: ImageView, path: String, timeoutMillis: Int) {
        Glide.with(activity)
            .load(File(path))
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .timeout(timeoutMillis)
            .into(imageView)
    }
}
