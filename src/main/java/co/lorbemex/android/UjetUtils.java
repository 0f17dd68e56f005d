/*
 * Static helpers shared across the SDK: they style views from a UjetStyle, move fragments and
 * dialog fragments in and out of R.id.fragment_container, query system state (permissions,
 * processes, services, WebView provider, locale), send local broadcasts under the
 * co.lorbemex.broadcast prefix, and handle small string, JSON, Base64 and list tasks. Most methods
 * take everything they need as arguments and keep no state. The exceptions are the static fields
 * responseCallback and webViewErrorShown, which live as long as the process. The fragment helpers
 * act only when the source fragment is added and has a FragmentManager, and otherwise return
 * silently. The button styling helpers derive focus and disabled colors from darkenColor and
 * halfAlphaColor.
 */
package co.lorbemex.android;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.lorbemex.android.Media.MediaType;
import co.lorbemex.android.app.request.photo.selected.PhotoSelectedDialogFragment;
import co.lorbemex.android.app.request.photo.source.PhotoSourceDialogFragment;
import co.lorbemex.android.app.request.screenshot.confirm.ScreenshotConfirmDialogFragment;
import co.lorbemex.android.app.request.screenshot.preview.ScreenshotPreviewDialogFragment;
import co.lorbemex.android.app.request.text.TextRequestDialogFragment;
import co.lorbemex.android.app.request.verification.VerificationDialogFragment;
import co.lorbemex.android.app.request.video.preview.VideoPreviewDialogFragment;
import co.lorbemex.android.app.request.video.source.VideoSourceDialogFragment;
import co.lorbemex.android.common.TaskCallback;
import co.lorbemex.android.libs.FancyButtons.FancyButton;
import co.lorbemex.android.libs.picker.Picker;

import com.google.android.material.button.MaterialButton;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public class UjetUtils {
    /**
     * Invoked at most once per assignment: notifyResponseCallbackFinished calls onFinished and
     * then clears the field, so later calls do nothing until it is set again.
     */
    public static UjetResponseCallback responseCallback;

    /**
     * Latch read by showWebViewError: once true, later calls return at once, so the toast and the
     * close broadcast happen only once while it stays true.
     */
    public static boolean webViewErrorShown;

    /**
     * An empty or null url shows defaultImageResId tinted with tintColor. Otherwise Glide loads
     * url and shows errorDrawableResId if the load fails. Either way the view is made visible
     * first, so a view hidden earlier by loadImageOrHide reappears.
     */
    public static void loadImageOrDefault(
            ImageView imageView,
            String url,
            @DrawableRes int defaultImageResId,
            @ColorInt int tintColor,
            @DrawableRes int errorDrawableResId,
            int defaultsMask
    ) {
        // Kotlin default-argument mask: bit 8 means no error drawable was given
        if ((defaultsMask & 8) != 0) {
            errorDrawableResId = 0;
        }

        // Throws if imageView is null, before the view is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "$this$loadOrSetDefault");
        imageView.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultImageResId);
            // SRC_IN keeps the default image's alpha shape but paints every visible pixel in
            // tintColor.
            imageView.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(tintColor, BlendModeCompat.SRC_IN));
        } else {
            com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(url)
                    .error(errorDrawableResId)
                    .into(imageView);
        }
    }

    /**
     * Checks shape only. There must be exactly three dot-separated parts, and the middle part must
     * decode as URL-safe Base64 into a JSON object. The header and signature are never decoded or
     * verified, so a well-formed but unsigned token still passes.
     */
    public static boolean isValidJwt(String jwt) {
        if (TextUtils.isEmpty(jwt)) return false;

        // String.split drops trailing empty strings, so "a.b." yields two chunks and fails the
        // count check below, while "a..c" yields three.
        String[] chunks = jwt.split("\\.");
        if (chunks.length != 3) return false;

        String payload = decodeBase64(chunks[1]);
        if (payload == null) return false;

        try {
            // Only a JSON object passes: a payload that holds a JSON array or a bare value makes
            // the constructor throw, and the method returns false.
            new JSONObject(payload);
        } catch (JSONException e) {
            return false;
        }

        return true;
    }

    /**
     * Filled primary style. The background is the style's primary color and the text is the white
     * resource; on focus each is darkened, and when disabled each is at half alpha. Example:
     * primary 0xFF3366CC gives a focus background of 0xFF1A4DB3 and a disabled background of
     * 0x7F3366CC.
     */
    public static void applyButtonColors(UjetStyle ujetStyle, FancyButton fancyButton) {
        @ColorInt int buttonColorPrimary = ujetStyle.getPrimaryColor();
        @ColorInt int textColorPrimary = ColorResolver.resolveColor(ujetStyle.context, R.color.ujet_white);

        fancyButton.setBackgroundColor(buttonColorPrimary);
        fancyButton.setFocusBackgroundColor(darkenColor(buttonColorPrimary));
        fancyButton.setDisabledBackgroundColor(halfAlphaColor(buttonColorPrimary));
        fancyButton.setTextColor(textColorPrimary);
        fancyButton.setFocusTextColor(darkenColor(textColorPrimary));
        fancyButton.setDisabledTextColor(halfAlphaColor(textColorPrimary));
        fancyButton.setBorderWidth(0);
        // The float corner radius is truncated to whole pixels, so 7.9 becomes 7.
        fancyButton.setRadius((int) ujetStyle.getCornerRadius());
        fancyButton.setCustomTypeFace(ujetStyle.getTypeface());
    }

    /**
     * Returns true only when some running process at IMPORTANCE_FOREGROUND lists this package in
     * its pkgList. A missing ActivityManager or a null process list counts as not foreground.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager manager = (ActivityManager)
                context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;

        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                manager.getRunningAppProcesses();
        if (appProcesses == null) return false;

        for (ActivityManager.RunningAppProcessInfo pInfo : appProcesses) {
            if (pInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String tag : pInfo.pkgList) {
                    if (tag.equals(context.getPackageName())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public static boolean hasMediaPermissions(Context context) {
        // All three permissions must be granted; if any one is missing the result is false.
        return hasPermissions(context, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean hasRecordAudioPermission(Context context) {
        return hasPermissions(context, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Reports true when no WebView provider package can be found. From Android O the platform call
     * answers directly. Earlier releases read the provider's package name by reflection and then
     * look it up in PackageManager, and any failure along that path leaves pInfo null.
     */
    public static boolean isWebViewMissing(Context context) {
        PackageInfo pInfo = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pInfo = WebView.getCurrentWebViewPackage();
        } else {
            try {
                pInfo = null;
                if (pInfo == null) {
                    // The class is not public API, so it is reached by reflection. invoke(null)
                    // works because the method is static.
                    Class<?> webViewUpdateServiceClass = Class.forName("android.webkit.WebViewUpdateService");
                    Method getCurrentWebViewPackageNameMethod = webViewUpdateServiceClass.getMethod("getCurrentWebViewPackageName");
                    String currentWebViewPackageName = (String) getCurrentWebViewPackageNameMethod.invoke(null);
                    if (currentWebViewPackageName != null) {
                        pInfo = context.getPackageManager().getPackageInfo(currentWebViewPackageName, 0);
                    }
                }
            } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException
                     | PackageManager.NameNotFoundException ignored) {
            }
        }
        // Every caught failure above also lands here with pInfo null, so a lookup error is
        // reported the same as a missing provider.
        return pInfo == null;
    }

    public static void broadcastMediaStateUpdate(Context context) {
        // Sent through LocalBroadcastManager, so only receivers registered with it in this process
        // see it. It carries no extras.
        Intent intent = new Intent("co.lorbemex.broadcast.smart_action.update_media_state");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Normal ringer mode plays the default notification sound and vibrate mode vibrates for 500
     * ms. Silent mode, or a missing AudioManager, does nothing.
     */
    public static void alertByRingerMode(Context context) {
        AudioManager audioManager = (AudioManager)
                context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) return;

        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_NORMAL:
                try {
                    Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Ringtone r = RingtoneManager.getRingtone(context.getApplicationContext(), notification);
                    // getRingtone can return null; the catch below then absorbs the resulting
                    // exception along with playback errors, which are only printed.
                    r.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                Vibrator v = (Vibrator) context.getApplicationContext().
                        getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null) {
                    v.vibrate(500);
                }
        }
    }

    public static void applyTextPrimary(UjetStyle ujetStyle, TextView textView) {
        textView.setTextColor(ujetStyle.getPrimaryTextColor());
    }

    public static void applyTextTertiary(UjetStyle ujetStyle, TextView textView) {
        int textColor;
        // The theme picks between the dark and light tertiary text resources; no color from
        // UjetStyle itself is used.
        if (ujetStyle.isDarkTheme()) {
            textColor = ColorResolver.resolveColor(ujetStyle.context, R.color.ujet_text_tertiary_dark);
        } else {
            textColor = ColorResolver.resolveColor(ujetStyle.context, R.color.ujet_text_tertiary_light);
        }

        textView.setTextColor(textColor);
    }

    public static void sendChatPushBroadcast(Context context, Bundle data) {
        Intent intent = new Intent("co.lorbemex.broadcast.chat.push");
        // Every entry of data is copied onto the intent as an extra, so receivers read the push
        // fields under their original keys.
        intent.putExtras(data);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void applyRemoteMessageTextColor(UjetStyle ujetStyle, TextView textView) {
        int textColor;
        // Chooses the dark or light remote-message color from the theme. applyLinkTextColor picks
        // from the same two resources.
        if (ujetStyle.isDarkTheme()) {
            textColor = ColorResolver.resolveColor(ujetStyle.context, R.color.ujet_chat_remote_message_text_color_dark);
        } else {
            textColor = ColorResolver.resolveColor(ujetStyle.context, R.color.ujet_chat_remote_message_text_color);
        }

        textView.setTextColor(textColor);
    }

    /**
     * Returns the manifest label of this app, or "Unknown" when the package lookup fails.
     */
    public static String getAppName(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
        } catch (final PackageManager.NameNotFoundException ignored) {
        }
        return (String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "Unknown");
    }

    public static void applyLinkTextColor(UjetStyle ujetStyle, TextView textView) {
        int textColor;
        if (ujetStyle.isDarkTheme()) {
            textColor = ColorResolver.resolveColor(ujetStyle.context, R.color.ujet_chat_remote_message_text_color_dark);
        } else {
            textColor = ColorResolver.resolveColor(ujetStyle.context, R.color.ujet_chat_remote_message_text_color);
        }

        // Only the link color changes; ordinary text keeps its color.
        textView.setLinkTextColor(textColor);
    }

    /**
     * A null url hides the view with INVISIBLE, so it keeps its layout space. An empty string is
     * not treated as missing and is passed to Glide, which shows errorDrawableResId if the load
     * fails.
     */
    public static final void loadImageOrHide(ImageView imageView, String url, @DrawableRes int errorDrawableResId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "$this$loadOrSetInvisible");
        if (url == null) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(url)
                    .error(errorDrawableResId)
                    .into(imageView);
        }
    }

    /**
     * Replaces the container with next and records the change on the back stack under current's
     * tag, so Back brings current back. Nothing happens if current is detached.
     */
    public static void replaceFragmentWithAnimation(UjetBaseFragment current, UjetBaseFragment next, String tag) {
        FragmentManager fragmentManager = current.getFragmentManager();
        if (current.isAdded() && fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, next, tag);
            fragmentTransaction.addToBackStack(current.getTag());
            // fragment open transition
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }
    }

    /**
     * Returns whether the configuration changed. False also means the requested locale was already
     * the current one.
     */
    public static boolean setLocaleFromTag(Context context, String languageTag) {
        Locale locale = Locale.forLanguageTag(languageTag);
        if (locale == null) return false;

        return setLocale(context, locale);
    }

    public static Locale getCurrentLocale(Context context) {
        // Uses only the first entry of the locale list.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * find() succeeds on any matching substring, so a whole sentence that merely contains a domain
     * such as "see example.com now" returns true.
     */
    public static boolean isWebUrl(String url) {
        Matcher matcher = Patterns.WEB_URL.matcher(url);
        return matcher.find();
    }

    public static void requestAudioCameraPermissions(Fragment fragment) {
        // The result arrives in the fragment's onRequestPermissionsResult with request code 7.
        fragment.requestPermissions(new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                7);
    }

    /**
     * Adds element only when shouldAdd is exactly Boolean.TRUE; null or false leave the list
     * alone. The same list is returned, so calls can be chained.
     */
    public static final <E> ArrayList<E> addIf(ArrayList<E> arrayList, Boolean shouldAdd, E element) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "$this$addIf");
        if (kotlin.jvm.internal.Intrinsics.areEqual(shouldAdd, Boolean.TRUE)) {
            arrayList.add(element);
        }
        return arrayList;
    }

    /**
     * Pure black, with alpha ignored, cannot get darker, so its alpha is halved instead:
     * 0xFF000000 becomes 0x7F000000. Any other color loses 25 from each RGB channel, clamped at 0,
     * and keeps its alpha: 0xFF102030 becomes 0xFF000717.
     */
    public static int darkenColor(int color) {
        if (ColorUtils.setAlphaComponent(color, 255) == Color.BLACK) {
            return ColorUtils.setAlphaComponent(color, (int) (Color.alpha(color) * 0.5f));
        }
        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        r = Math.max(0, r - 25);
        g = Math.max(0, g - 25);
        b = Math.max(0, b - 25);
        return Color.argb(a, r, g, b);
    }

    /**
     * Throws if drawable or blendMode is null; the filter replaces any filter already on the
     * drawable.
     */
    public static final void applyColorFilter(Drawable drawable, int color, BlendModeCompat blendMode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawable, "$this$applyColorFilter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blendMode, "blendMode");
        drawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, blendMode));
    }

    /**
     * Only bit 2 of option is read, and it adds logging. Option 3 gives a one-interceptor chain
     * and option 0 an empty chain.
     */
    public static Interceptor createPipeline(int option) {
        ArrayList<Interceptor> interceptors = new ArrayList<>();
        if ((option & 2) > 0) {
            interceptors.add(new LoggingInterceptor());
        }
        return new InterceptorChain(interceptors);
    }

    public static int halfAlphaColor(int color) {
        // Integer division rounds down: alpha 255 gives 127, and alpha 1 gives 0, which is fully
        // transparent.
        return ColorUtils.setAlphaComponent(color, Color.alpha(color) / 2);
    }

    /**
     * Outline style. Normal: primary text and border on the secondary button color. Focus: the
     * background turns primary and the text takes the secondary button color. Disabled text and
     * border are at half alpha.
     */
    public static void applyButtonOutlineStyle(UjetStyle ujetStyle, FancyButton fancyButton) {
        fancyButton.setBackgroundColor(ujetStyle.getSecondaryButtonColor());
        fancyButton.setFocusBackgroundColor(ujetStyle.getPrimaryColor());
        fancyButton.setTextColor(ujetStyle.getPrimaryColor());
        fancyButton.setFocusTextColor(ujetStyle.getSecondaryButtonColor());
        fancyButton.setDisabledTextColor(halfAlphaColor(ujetStyle.getPrimaryColor()));
        fancyButton.setRadius((int) ujetStyle.getCornerRadius());
        // Converts 2 dp to pixels by display density and truncates; at density 2.625 this gives 5
        // px.
        fancyButton.setBorderWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, ujetStyle.context.getResources().getDisplayMetrics()));
        fancyButton.setBorderColor(ujetStyle.getPrimaryColor());
        fancyButton.setFocusBorderColor(ujetStyle.getPrimaryColor());
        fancyButton.setDisabledBorderColor(halfAlphaColor(ujetStyle.getPrimaryColor()));
    }

    /**
     * Expands a default-argument call. Bit 1 of i sets title to null and bit 4 sets
     * positiveClickHandler to null, while message is always passed through; i = 5 clears both. A
     * non-null obj throws instead.
     */
    public static void showError(CallCreateView callCreateView, String title, String message, Function0<kotlin.Unit> positiveClickHandler, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showError");
        }
        if ((i & 1) != 0) {
            title = null;
        }
        if ((i & 4) != 0) {
            positiveClickHandler = null;
        }
        callCreateView.showError(title, message, positiveClickHandler);
    }

    /**
     * A null argument is ignored. Only IOException is swallowed; runtime exceptions from close
     * still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Pops every back-stack entry, the first one included, which restores the container's state
     * from before any entry was made. Then it adds newFragment as the only entry, so Back from it
     * returns to that restored state.
     */
    public static void replaceFragmentClearingBackStack(UjetBaseFragment currentFragment, UjetBaseFragment newFragment,
                                                        String newTag) {
        FragmentManager fragmentManager = currentFragment.getFragmentManager();
        if (currentFragment.isAdded() && fragmentManager != null) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                int backStackId = fragmentManager.getBackStackEntryAt(0).getId();
                // A negative id is rejected with an explicit message before the pop is asked for.
                if (backStackId < 0) {
                    throw new IllegalArgumentException("Bad id: " + backStackId);
                }
                // The pop is queued, not run at once; queued operations run in order, so it
                // completes before the replace committed below.
                fragmentManager.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, newFragment, newTag);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }
    }

    public static void showOverLockScreen(Activity activity) {
        Window window = activity.getWindow();
        // These window flags are added on every release, and they are the only mechanism before
        // API 27.
        window.addFlags(
                WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        if (Build.VERSION.SDK_INT >= 27) {
            // From API 27 the Activity calls set the same lock-screen behavior as well.
            activity.setShowWhenLocked(true);
            activity.setTurnScreenOn(true);
        }
    }

    /**
     * Opens a chooser for a mailto intent addressed to "to". The address goes into the opaque part
     * unencoded, while the subject is percent-encoded: subject "Hi there" gives
     * "...?subject=Hi%20there".
     */
    public static final void sendEmail(Context context, String to, String subject) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(to, "to");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subject, "subject");
        Uri uri = new Uri.Builder()
                .scheme("mailto")
                .encodedOpaquePart(new StringBuilder().append(to).append("?subject=").append(Uri.encode(subject)).toString())
                .build();

        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        // The body is always empty.
        intent.putExtra(Intent.EXTRA_TEXT, "");

        // An empty subject still leaves "?subject=" in the URI but adds no EXTRA_SUBJECT.
        boolean check = subject.length() > 0;
        if (check) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }

        context.startActivity(Intent.createChooser(intent, "Send email."));
    }

    /**
     * Reads a string meta-data entry from the app's manifest. A missing bundle, a missing key or a
     * non-string value gives null.
     */
    @Nullable
    public static String getMetaDataString(Context context, String key) {
        try {
            String packageName = context.getApplicationContext().getPackageName();
            ApplicationInfo applicationInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);

            if (applicationInfo == null) return null;
            Bundle bundle = applicationInfo.metaData;
            if (bundle == null) return null;
            return bundle.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            // Both exception paths only log at debug level and then fall through to return null.
            Logger.debugException(e, "%s not found", key);
        } catch (NullPointerException e) {
            Logger.debugException(e, "%s not found", key);
        }
        return null;
    }

    public static void applyTextSecondary(UjetStyle ujetStyle, TextView textView) {
        textView.setTextColor(ujetStyle.getSecondaryTextColor());
    }

    /**
     * True only when a running service whose class name equals sc's lives in the same process as
     * the caller. A matching service in another process gives false.
     */
    public static boolean isServiceRunning(Context context, Class<?> sc) {
        Context cxt = context.getApplicationContext();
        ActivityManager manager = (ActivityManager)
                cxt.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;

        // Integer.MAX_VALUE asks for every running service rather than a capped list.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (sc.getName().equals(service.service.getClassName())) {
                String process = service.process;
                // name of the process this code runs in
                String mainProcess = null;
                ActivityManager activityManager = (ActivityManager)
                        context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> infos = activityManager.getRunningAppProcesses();
                    if (infos != null) {
                        // The caller's process name is found by matching its pid. If there is no
                        // match, mainProcess stays null and the equals check below fails.
                        int curPid = android.os.Process.myPid();
                        for (ActivityManager.RunningAppProcessInfo info : infos) {
                            if (info.pid == curPid) {
                                mainProcess = info.processName;
                                break;
                            }
                        }
                    }
                }
                if (process.equals(mainProcess)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void applyLocalMessageTextColor(UjetStyle ujetStyle, TextView textView) {
        int textColor;
        // Chooses the dark or light local-message text color from the theme.
        if (ujetStyle.isDarkTheme()) {
            textColor = ColorResolver.resolveColor(ujetStyle.context, R.color.ujet_chat_local_message_text_color_dark);
        } else {
            textColor = ColorResolver.resolveColor(ujetStyle.context, R.color.ujet_chat_local_message_text_color);
        }

        textView.setTextColor(textColor);
    }

    public static void applyEditTextColors(UjetStyle ujetStyle, EditText ujet_edit_text) {
        ujet_edit_text.setTextColor(ujetStyle.getPrimaryTextColor());
        ujet_edit_text.setHintTextColor(ujetStyle.getHintTextColor());
        // The background tint colors the field's background, including its underline, with the
        // primary color.
        ujet_edit_text.setBackgroundTintList(ColorStateList.valueOf(ujetStyle.getPrimaryColor()));
    }

    /**
     * Loads the fragment background drawable and recolors it. A LayerDrawable with two or more
     * layers gets the background color on layer 0 and the secondary background color on layer 1;
     * with one layer, only layer 0 is colored. Any other drawable gets the background color. Only
     * shape, gradient and color drawables actually change color.
     */
    public static void applyBackgroundDrawable(UjetStyle ujetStyle, View view) {
        Resources resources = view.getContext().getResources();
        Drawable drawable = resources.getDrawable(R.drawable.ujet_fragment_background);
        if (drawable == null) return;

        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            if (layerDrawable.getNumberOfLayers() > 1) {
                setDrawableColor(layerDrawable.getDrawable(0), ujetStyle.getBackgroundColor());
                setDrawableColor(layerDrawable.getDrawable(1), ujetStyle.getBackgroundSecondaryColor());
            } else if (layerDrawable.getNumberOfLayers() > 0) {
                setDrawableColor(layerDrawable.getDrawable(0), ujetStyle.getBackgroundColor());
            }
        } else {
            setDrawableColor(drawable, ujetStyle.getBackgroundColor());
        }

        // setBackground can replace the view's padding with the drawable's own padding, so the
        // padding is read first and put back afterwards.
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        int paddingTop = view.getPaddingTop();

        view.setBackground(drawable);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Returns 0 for a null bundle, a missing key, a null value, an unparsable string or any other
     * type, so 0 cannot tell absent from stored zero. Numbers are truncated: 3.9 gives 3. Strings
     * are parsed as decimal: "42" gives 42, but " 42" gives 0 because parseInt does not trim.
     */
    public static int getIntFromBundle(Bundle bundle, String key) {
        if (bundle == null) return 0;
        if (!bundle.containsKey(key)) return 0;

        Object objectValue = bundle.get(key);
        if (objectValue == null) return 0;

        if (objectValue instanceof Number) {
            return ((Number) objectValue).intValue();
        }
        if (objectValue instanceof String) {
            try {
                return Integer.parseInt((String) objectValue);
            } catch (Exception ignored) {
            }
        }

        return 0;
    }

    /**
     * On the main thread the action runs at once, before this method returns. From any other
     * thread it is posted to the main queue and this method returns immediately.
     */
    public static void runOnMainThread(Runnable action) {
        Looper mainLooper = Looper.getMainLooper();
        if (Looper.myLooper() == mainLooper) {
            action.run();
        } else {
            Handler handler = new Handler(mainLooper);
            handler.post(action);
        }
    }

    /**
     * Finds e-mail addresses first, then web URLs, and gives each found text a ClickableLinkSpan
     * built from the string argument, a color span and an underline. Enabling LinkMovementMethod
     * then makes the spans react to taps.
     */
    public static void linkifyText(TextView textView, String s, String string) {
        SpannableStringBuilder initialText = new SpannableStringBuilder(s);

        // link type 2 marks an e-mail address, 1 a web URL
        ArrayList<LinkItem> urls = new ArrayList<>();
        Matcher emailMatcher = Patterns.EMAIL_ADDRESS.matcher(s);
        while (emailMatcher.find()) {
            LinkItem linkItem = new LinkItem();
            linkItem.type = 2;
            String rawString = s.substring(emailMatcher.start(), emailMatcher.end());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rawString, "text");
            linkItem.text = rawString;
            urls.add(linkItem);
        }

        ArrayList<LinkItem> webUrlList = new ArrayList<>();
        Matcher matcher = Patterns.WEB_URL.matcher(s);
        while (matcher.find()) {
            String rawString = s.substring(matcher.start(), matcher.end());
            if (!URLUtil.isValidUrl(rawString)) {
                continue;
            }
            LinkItem linkItem = new LinkItem();
            linkItem.type = 1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rawString, "text");
            linkItem.text = rawString;
            webUrlList.add(linkItem);
        }
        urls.addAll(webUrlList);

        // Keyed by link text, so a text that occurs twice maps to two successive positions: the
        // second search starts right after the end of the first match.
        HashMap<String, Integer> nextSearchIndex = new HashMap<>();
        for (LinkItem linkItem : urls) {
            String text = linkItem.text;
            if (text != null) {
                Integer searchFrom = nextSearchIndex.get(text);
                int startIndexModified = s.indexOf(text, searchFrom != null ? searchFrom : 0);
                int endIndexModified = startIndexModified + text.length();
                nextSearchIndex.put(text, endIndexModified);

                // Replacing a range with the same text leaves the length unchanged, so indices
                // taken from s stay valid for the spans set next.
                initialText.replace(startIndexModified, endIndexModified, text);
                initialText.setSpan(new ClickableLinkSpan(string, text, linkItem), startIndexModified, endIndexModified, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                initialText.setSpan(new ForegroundColorSpan(-16776961), startIndexModified, endIndexModified, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                initialText.setSpan(new UnderlineSpan(), startIndexModified, endIndexModified, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // A null text is an error and throws instead of being skipped.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("text");
                throw null;
            }
        }

        textView.setText(initialText);
        textView.setClickable(true);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns true if any fragment in the manager is one of the request dialogs listed in
     * isDialogFragment.
     */
    public static boolean hasUjetDialogFragment(Fragment fragment) {
        if (!fragment.isAdded() || fragment.getFragmentManager() == null) return false;

        FragmentManager fragmentManager = fragment.getFragmentManager();
        // Pending commits are run first, so a dialog committed just before this call is already
        // counted.
        fragmentManager.executePendingTransactions();

        boolean dialogFragmentAdded = false;
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments.size() != 0) {
            Iterator<Fragment> iterator = fragments.iterator();

            while (iterator.hasNext()) {
                Fragment frag = iterator.next();
                if (isDialogFragment(frag)) {
                    dialogFragmentAdded = true;
                    break;
                }
            }
        }

        if (dialogFragmentAdded) return true;
        return false;
    }

    /**
     * Reads line by line with the platform default charset and appends "\n" after each line. CRLF
     * endings therefore become LF, and any non-empty result ends in a newline. On an IOException
     * the text read so far is returned. A null stream returns null.
     */
    public static String readStreamAsString(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                builder.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes inputStream, so the caller must not reuse it.
            UjetUtils.closeQuietly(reader);
        }

        return builder.toString();
    }

    /**
     * Stops at the first permission not granted. An empty permission list returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null iterable or iterator gives null, and an empty one gives "". Null elements add nothing
     * but still get separators: [a, null, b] with "," gives "a,,b". A null separator concatenates
     * the elements, and a single null element gives "".
     */
    public static String joinToString(Iterable<?> iterable, String separator) {
        if (iterable == null) {
            return null;
        } else {
            Iterator<?> iterator = iterable.iterator();
            if (iterator == null) {
                return null;
            } else if (!iterator.hasNext()) {
                return "";
            } else {
                Object first = iterator.next();
                if (!iterator.hasNext()) {
                    return first != null ? first.toString() : "";
                } else {
                    StringBuilder buf = new StringBuilder(256);
                    if (first != null) {
                        buf.append(first);
                    }

                    while (iterator.hasNext()) {
                        if (separator != null) {
                            buf.append(separator);
                        }

                        Object obj = iterator.next();
                        if (obj != null) {
                            buf.append(obj);
                        }
                    }

                    return buf.toString();
                }
            }
        }
    }

    /**
     * Returns false and changes nothing if locale already equals the current one. Otherwise it
     * applies a configuration holding only the new locale to this context's resources and returns
     * true.
     */
    public static boolean setLocale(Context context, Locale locale) {
        final Locale currentLocale = getCurrentLocale(context);
        if (currentLocale.equals(locale)) return false;

        final Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        Logger.debug("Updated locale to %s in %s", locale, context);
        return true;
    }

    /**
     * Builds a new list of matching items in their original order; the input list is left
     * unchanged.
     */
    public static <T> List<T> filterList(List<T> list, ItemPredicate<T> predicate) {
        ArrayList<T> filteredList = new ArrayList<>();
        for (T item : list) {
            if (predicate.test(item)) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }

    /**
     * Always posts, even from the main thread, so a delay of 0 still runs the action on a later
     * pass of the loop.
     */
    public static void runOnMainThreadDelayed(Runnable action, long delayMillis) {
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        handler.postDelayed(action, delayMillis);
    }

    /**
     * Decodes with the URL-safe alphabet, where '-' and '_' stand in for '+' and '/', and reads
     * the bytes as UTF-8. Malformed Base64 returns null instead of throwing.
     */
    @Nullable
    public static String decodeBase64(String data) {
        try {
            byte[] decoded = Base64.decode(data, Base64.URL_SAFE);
            if (decoded == null) return null;
            return new String(decoded, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * True when no fragment in the activity's support manager has a class under the
     * co.lorbemex.android package, dialog fragments included.
     */
    public static boolean isUjetFragmentAbsent(AppCompatActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager != null) {
            List<Fragment> fragments = fragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                if (fragment.getClass().getName().startsWith("co.lorbemex.android.")) {
                    return false;
                }
            }
        }
        return true;
    }

    public static <T> T checkNotNull(T reference) {
        // Throws NullPointerException on null and otherwise returns the argument unchanged.
        return Objects.requireNonNull(reference);
    }

    /**
     * Sets the typeface, a primary stroke and a primary ripple. Pressed, the button shows white
     * text on the primary color. Otherwise it shows secondary text on a secondary background,
     * taken from a dark chat background resource in dark theme and from the ujet_colorBackground
     * attribute in light theme.
     */
    public static void styleMaterialButton(UjetStyle ujetStyle, MaterialButton button) {
        button.setTypeface(ujetStyle.getTypeface());
        button.setStrokeColor(ColorStateList.valueOf(ujetStyle.getPrimaryColor()));

        // ColorStateList takes the first entry that matches and the empty set matches every state,
        // so the pressed entry must stay first or it would never be used.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{}
        };

        int[] textColors =
                new int[]{
                        ColorResolver.resolveColor(ujetStyle.context, R.color.ujet_white),
                        ujetStyle.getSecondaryTextColor()
                };

        button.setTextColor(new ColorStateList(states, textColors));

        int buttonColorPrimary = ujetStyle.getPrimaryColor();
        int buttonColorSecondary;
        if (ujetStyle.isDarkTheme()) {
            buttonColorSecondary = ColorResolver.resolveColor(ujetStyle.context, R.color.ujet_chat_message_background_dark);
        } else {
            // When the attribute is unset, this falls back to the primary color at alpha 10 of
            // 255, about 4% opacity.
            buttonColorSecondary = ujetStyle.getAttributes().getColor(
                    R.styleable.UjetAttrs_ujet_colorBackground,
                    ColorUtils.setAlphaComponent(buttonColorPrimary, 10));
        }

        button.setBackgroundTintList(new ColorStateList(
                states,
                new int[]{buttonColorPrimary, buttonColorSecondary}));
        button.setRippleColor(ColorStateList.valueOf(buttonColorPrimary));
    }

    /**
     * Photo maps to the photo action and every other media type to the screenshot action. The
     * intent is returned unsent, with localId under "local_id".
     */
    public static Intent createConvertFailedIntent(MediaType mediaType, int localId) {
        String action = mediaType == MediaType.Photo
                ? "co.lorbemex.broadcast.photo.convert_failed"
                : "co.lorbemex.broadcast.screenshot.convert_failed";
        Intent intent = new Intent(action);
        intent.putExtra("local_id", localId);
        return intent;
    }

    public static <T> T checkNotNullWithMessage(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Returns true if any of the given classes is the top activity of some running task. Each
     * class is turned into "ComponentInfo{package/class}", matching ComponentName's string form,
     * using the context's package, so activities from other packages never match. Passing no
     * classes returns false.
     */
    @SafeVarargs
    public static boolean isActivityOnTop(Context context, Class<? extends Activity>... classes) {
        ActivityManager activityManager = (ActivityManager)
                context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return false;

        String topActivity;
        List<String> runningActivities = new ArrayList<>();
        List<ActivityManager.RunningTaskInfo> properties = activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (int i = 0; i < properties.size(); i++) {
            // Inserting at index 0 reverses the task order, but only membership is tested, so the
            // order does not affect the result.
            runningActivities.add(0, properties.get(i).topActivity.toString());
        }

        for (Class<? extends Activity> aClass : classes) {
            topActivity = new StringBuilder("ComponentInfo{").append(context.getPackageName())
                    .append("/").append(aClass.getName()).append("}").toString();

            if (runningActivities.contains(topActivity)) {
                return true;
            }
        }

        return false;
    }

    public static void notifyResponseCallbackFinished() {
        // onFinished runs before the field is cleared, so if it throws, the callback stays set.
        if (responseCallback != null) {
            responseCallback.onFinished();
            responseCallback = null;
        }
    }

    public static void sendCallPushBroadcast(Context context, Bundle bundle) {
        Intent intent = new Intent("co.lorbemex.broadcast.call.push");
        // Same pattern as the chat push broadcast but with the call action; every entry of bundle
        // becomes an extra.
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Does nothing if a fragment with replaceTag is already present. Otherwise every fragment
     * whose class is under co.lorbemex.android is removed before the replacement is added.
     */
    public static void replaceUjetFragment(AppCompatActivity ujetActivity,
                                           Fragment replaceFragment,
                                           String replaceTag) {
        FragmentManager fragmentManager = ujetActivity.getSupportFragmentManager();
        if (fragmentManager == null) return;

        Fragment predicate = fragmentManager.findFragmentByTag(replaceTag);
        // A fragment already under replaceTag stops the whole operation, so nothing is removed and
        // nothing is added.
        if (predicate != null) return;

        // Removals and the replace go into two separate transactions, committed in that order.
        FragmentTransaction removeTransaction = fragmentManager.beginTransaction();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.getClass().getName().startsWith("co.lorbemex.android.")) {
                removeTransaction.remove(fragment);
            }
        }

        // Committing after state is saved would throw IllegalStateException, so the method returns
        // and leaves every fragment in place.
        if (fragmentManager.isStateSaved()) return;

        removeTransaction.commit();

        FragmentTransaction replaceTransaction = fragmentManager.beginTransaction();
        replaceTransaction.replace(R.id.fragment_container, replaceFragment, replaceTag);
        // Only the replace is recorded on the back stack, so Back undoes it but does not bring
        // back the fragments removed above.
        replaceTransaction.addToBackStack(null);
        replaceTransaction.commit();
    }


    /**
     * If a non-empty file already exists at filePath, this reports success at once with no network
     * use. Otherwise a null url fails at once. In all other cases a GET request with the given
     * expiry runs on a new background thread. The early results are delivered synchronously on the
     * caller's thread.
     */
    public static void downloadFile(String url, String filePath, int expirySeconds,
                                    TaskCallback<String> callback) {

        File file = new File(filePath);
        // A zero-length file counts as absent and is downloaded again.
        if (file.isFile() && file.exists() && file.length() > 0) {
            callback.onTaskSuccess(filePath);
            return;
        }

        if (url == null) {
            callback.onTaskFailure();
            return;
        }

        HttpRequest.ApiRequestBuilder requestBuilder = new HttpRequest.ApiRequestBuilder(url, null, HttpMethod.Get);
        requestBuilder.expiresInSeconds = expirySeconds;
        HttpRequest request = requestBuilder.build();

        HttpTask httpTask = new HttpTask(
                request,
                new DownloadCallbackWrapper(file, filePath, url, callback));

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(httpTask);
        // shutdown does not cancel the submitted task; it only refuses new ones, so the thread
        // ends once the download finishes.
        executor.shutdown();
    }

    public static void requestRecordAudioPermission(Fragment fragment, int requestCode) {
        // The caller picks requestCode and must match it in onRequestPermissionsResult.
        fragment.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, requestCode);
    }

    public static void broadcastUploadMedia(Context context, MediaType mediaType) {
        Intent intent = new Intent("co.lorbemex.broadcast.smart_action.upload_medias");
        // The enum's name is sent as a string, so renaming a MediaType constant changes what
        // receivers see.
        intent.putExtra("media_type", mediaType.name());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * versionName can itself be null if the manifest sets none. Any exception during the lookup
     * returns "Unknown Version".
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception ignore) {
            return "Unknown Version";
        }
    }

    @Nullable
    public static String getStringResourceByName(Context context, String resourceName) {
        // Looks the string up by name in the app's own package; 0 means no resource has that name.
        int resId = context.getResources().getIdentifier(resourceName, "string", context.getPackageName());
        if (resId == 0) return null;

        return context.getString(resId);
    }

    /**
     * Pops the top back-stack entry and then commits the replacement under currentFragment's tag.
     * The pop is queued before the commit, so the new screen takes the popped entry's place
     * instead of growing the stack.
     */
    public static void replaceFragmentPopBackStack(UjetBaseFragment currentFragment, UjetBaseFragment newFragment,
                                                   String newTag) {
        FragmentManager fragmentManager = currentFragment.getFragmentManager();
        if (currentFragment.isAdded() && fragmentManager != null) {
            fragmentManager.popBackStack();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, newFragment, newTag);
            fragmentTransaction.addToBackStack(currentFragment.getTag());
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }
    }

    /**
     * Secondary style: the background is the same for normal and focus, so only the text darkens
     * on focus. No disabled background and no typeface are set, unlike applyButtonColors.
     */
    public static void applyButtonStyleSecondary(UjetStyle ujetStyle, FancyButton fancyButton) {
        @ColorInt int buttonColorPrimary = ujetStyle.getSecondaryButtonColor();
        @ColorInt int textColor = ujetStyle.getPrimaryColor();

        fancyButton.setBackgroundColor(buttonColorPrimary);
        fancyButton.setFocusBackgroundColor(buttonColorPrimary);
        fancyButton.setTextColor(textColor);
        fancyButton.setFocusTextColor(darkenColor(textColor));
        fancyButton.setDisabledTextColor(halfAlphaColor(textColor));
        fancyButton.setBorderWidth(0);
        fancyButton.setRadius((int) ujetStyle.getCornerRadius());
    }

    public static void showDialogFragment(UjetBaseFragment currentFragment,
                                          BaseDialogFragment newFragment, String newTag) {
        FragmentManager fragmentManager = currentFragment.getFragmentManager();
        if (currentFragment.isAdded() && fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Added with no container id, so it shows as its own dialog window and is not put on
            // the back stack.
            transaction.add(newFragment, newTag);
            transaction.commit();
        }
    }

    public static void applyTypeface(UjetStyle ujetStyle, TextView textView) {
        // The existing typeface's style, such as bold or italic, is kept when the style's typeface
        // is applied.
        if (textView.getTypeface() != null) {
            textView.setTypeface(ujetStyle.getTypeface(), textView.getTypeface().getStyle());
        } else {
            textView.setTypeface(ujetStyle.getTypeface());
        }
    }

    public static void replaceDialogFragment(BaseDialogFragment currentFragment,
                                             BaseDialogFragment newFragment, String newTag) {
        FragmentManager fragmentManager = currentFragment.getFragmentManager();
        if (currentFragment.isAdded() && fragmentManager != null) {
            // State-loss dismissal lets the old dialog close even after state is saved; the new
            // dialog is then added as a separate window.
            currentFragment.dismissAllowingStateLoss();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(newFragment, newTag);
            transaction.commit();
        }
    }

    public static void stylePicker(UjetStyle ujetStyle, Picker picker) {
        int textColor;
        // In dark theme the centered item takes a highlight color, and in light theme the
        // primary-text color. Items off center use the hint color.
        if (ujetStyle.isDarkTheme()) {
            textColor = ColorResolver.resolveColor(ujetStyle.context, R.color.ujet_picker_highlighted_color_dark);
        } else {
            textColor = ColorResolver.resolveColor(ujetStyle.context, R.color.ujet_text_primary_light);
        }

        picker.setColorTextCenter(textColor);
        picker.setColorTextNoCenter(ujetStyle.getHintTextColor());
        picker.setSeparatorColor(ujetStyle.getDividerColor());
        picker.setTypeFace(ujetStyle.getTypeface());
    }

    public static void showDialog(Fragment fragment, SmartActionType smartAction) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragment.isAdded() && fragmentManager != null) {
            // ChannelNone means a TEXT action opens its dialog with the chat flag set to false.
            showDialogFragmentByType(fragmentManager, smartAction, ChannelType.ChannelNone);
        }
    }

    public static void applyEditTextColorsSecondary(UjetStyle ujetStyle, EditText ujetEditText) {
        ujetEditText.setTextColor(ujetStyle.getSecondaryTextColor());
        ujetEditText.setHintTextColor(ujetStyle.getHintTextColor());
        // Same as applyEditTextColors except that the text uses the secondary color.
        ujetEditText.setBackgroundTintList(ColorStateList.valueOf(ujetStyle.getPrimaryColor()));
    }

    /**
     * Maps each smart action to a new dialog fragment and a fixed tag. Any other action adds
     * nothing. The dialog is added without a container, so it shows as its own window and is not
     * on the back stack.
     */
    public static void showDialogFragmentByType(FragmentManager fragmentManager, SmartActionType smartAction, ChannelType channelType) {
        Fragment fragment = null;
        String tag = null;
        if (smartAction == SmartActionType.PHOTO) {
            fragment = new PhotoSourceDialogFragment();
            tag = "PhotoSourceDialogFragment";
        } else if (smartAction == SmartActionType.PHOTO_PREVIEW) {
            fragment = new PhotoSelectedDialogFragment();
            tag = "PhotoSelectedDialogFragment";
        } else if (smartAction == SmartActionType.SCREENSHOT_PREVIEW) {
            fragment = new ScreenshotPreviewDialogFragment();
            tag = "ScreenshotPreviewDialogFragment";
        } else if (smartAction == SmartActionType.SCREENSHOT) {
            fragment = new ScreenshotConfirmDialogFragment();
            tag = "ScreenshotConfirmDialogFragment";
        } else if (smartAction == SmartActionType.TEXT) {
            // channelType must be non-null here, since equals is called on it. The flag is true
            // only for the chat channel.
            boolean isChat = channelType.equals(ChannelType.ChannelChat);
            fragment = new TextRequestDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("TextRequestDialogFragmentKey", isChat);
            fragment.setArguments(bundle);
            tag = "TextRequestDialogFragment";
        } else if (smartAction == SmartActionType.VIDEO) {
            fragment = new VideoSourceDialogFragment();
            tag = "VideoSourceDialogFragment";
        } else if (smartAction == SmartActionType.VIDEO_PREVIEW) {
            fragment = new VideoPreviewDialogFragment();
            tag = "VideoPreviewDialogFragment";
        } else if (smartAction == SmartActionType.VERIFY) {
            fragment = new VerificationDialogFragment();
            tag = "VerificationDialogFragment";
        }

        if (fragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(fragment, tag);
            fragmentTransaction.commit();
        }
    }

    /**
     * Only shape, gradient and color drawables are recolored; any other drawable type is left
     * unchanged without error.
     */
    public static void setDrawableColor(Drawable drawable, int color) {
        if (drawable instanceof ShapeDrawable) {
            ShapeDrawable shapeDrawable = (ShapeDrawable) drawable;
            shapeDrawable.getPaint().setColor(color);
        } else if (drawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(color);
        } else if (drawable instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) drawable;
            colorDrawable.setColor(color);
        }
    }

    /**
     * Exactly the eight dialog types created in showDialogFragmentByType. A new type added there
     * must be added here too, or hasUjetDialogFragment will not see it.
     */
    public static boolean isDialogFragment(Fragment fragment) {
        return fragment instanceof VerificationDialogFragment
                || fragment instanceof PhotoSourceDialogFragment
                || fragment instanceof PhotoSelectedDialogFragment
                || fragment instanceof ScreenshotConfirmDialogFragment
                || fragment instanceof ScreenshotPreviewDialogFragment
                || fragment instanceof VideoSourceDialogFragment
                || fragment instanceof VideoPreviewDialogFragment
                || fragment instanceof TextRequestDialogFragment;
    }

    public static void applyViewBackgroundFilter(UjetStyle ujetStyle, View view) {
        // The view must already have a background. In transparent mode the SRC_IN filter color has
        // alpha 0, which makes the background invisible; otherwise it is painted white.
        int targetColor = ujetStyle.config.transparentBackground ? Color.argb(0, 0, 0, 0) : Color.WHITE;
        view.getBackground().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(targetColor, BlendModeCompat.SRC_IN));
    }

    public static void applyViewBackgroundFilterWithColor(UjetStyle ujetStyle, @ColorInt int color, View view) {
        // Same as applyViewBackgroundFilter, but with the caller's color in place of white when
        // the background is not transparent.
        @ColorInt int targetColor = ujetStyle.config.transparentBackground ? Color.argb(0, 0, 0, 0) : color;
        view.getBackground().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(targetColor, BlendModeCompat.SRC_IN));
    }

    /**
     * Shows the WebView error as a long toast and broadcasts a request to close the SDK. Toast
     * needs a thread with a Looper, usually the main thread.
     */
    public static void showWebViewError(Context context) {
        if (UjetUtils.webViewErrorShown) return;

        String string = context.getString(R.string.ujet_error_web_view_message);
        Toast.makeText(context, string, Toast.LENGTH_LONG).show();
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("co.lorbemex.broadcast.close_sdk"));

        // Set only after both effects have been triggered, so every later call returns at the
        // guard above.
        UjetUtils.webViewErrorShown = true;
    }
}
