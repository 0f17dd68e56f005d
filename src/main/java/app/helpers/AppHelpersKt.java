/*
 * Static helpers with no shared state, each bundling a short, fixed sequence of calls so a caller
 * makes one call instead of several. Many take a caller-owned StringBuilder, list, map or set and
 * change it in place, so the caller sees those changes after the call returns. Parameters ending
 * in Name are used only as the message text of the Kotlin null checks: a null checked value throws
 * before any later step runs. No call depends on another, so the methods can be used in any order.
 */
package app.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.e.b.h3.o_2;
import c.e.b.h3.q1;
import c.e.b.h3.r1;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.measurement.internal.zzfl;
import com.google.crypto.tink.shaded.protobuf.BinaryWriter;
import com.aldania.baseuilib.extension.FormatEditTextWithClear;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent;
import com.aldania.core.features.rewards.RewardsProductInfoFragment;
import com.aldania.core.features.rewards.RewardsSendAsGiftNoteFragment;
import com.aldania.core.features.settings.CardNotReceivedFragment;
import com.aldania.core.managers.analytics.Report;
import com.aldania.core.managers.analytics.Report;
import com.aldania.core.theme.utils.StandardThemedModal;

import kotlin.jvm.internal.Intrinsics;
import i.f0.p.b.y0.g.q;
import i.f0.p.b.y0.g.z.b_2;
import i.f0.p.b.y0.n.p1.j_2;
import kotlin.text.Regex;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Shared helpers for small, often repeated call sequences: string building,
 * null checks, formatting and logging.
 */
public class AppHelpersKt {
    /**
     * Appends to the caller's builder, so the added text stays there after return, and the
     * returned string is the whole builder, not just value and suffix. For example, builder "id="
     * with 7 and ';' returns "id=7;".
     */
    public static String appendIntCharToString(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Only checkedBox decides the result. The other two arguments only have to be non-null, and
     * the checks run in order, so the first null one throws before isChecked is read.
     */
    public static boolean isCheckedAfterChecks(CheckBox checkedBox, String checkedBoxName, CheckBox otherBox,
            String otherBoxName, String value, String valueName) {
        Intrinsics.checkNotNullExpressionValue(checkedBox, checkedBoxName);
        Intrinsics.checkNotNullParameter(otherBox, otherBoxName);
        Intrinsics.checkNotNullParameter(value, valueName);
        return checkedBox.isChecked();
    }

    public static String appendIntStringToString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The int is boxed to an Integer before lookup, so a set holding 5L as a Long returns false
     * for value 5.
     */
    public static boolean setContainsInt(Set set, String setName, int value) {
        Intrinsics.checkNotNullParameter(set, setName);
        return set.contains(value);
    }

    public static String appendLongStringToString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The Boolean from field.d is checked before the return unboxes it, so a null result fails
     * with valueName in the message instead of at unboxing.
     */
    public static boolean getFlag(b_2.b_3 field, int flags, String valueName) {
        Boolean flag = field.d(flags);
        Intrinsics.checkNotNullExpressionValue(flag, valueName);
        return flag;
    }

    public static String appendNameCharToString(StringBuilder builder, Report.Name name, char suffix) {
        builder.append(name);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * result is only null-checked. The returned object is built fresh and takes nothing from it.
     */
    public static Report.Property.Result createResult(Report.Property.API.Result result, String resultName) {
        Intrinsics.checkNotNullParameter(result, resultName);
        return new Report.Property.Result();
    }

    public static String appendObjectStringToString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The cast selects the append(Object) overload. For a String it adds the same text as
     * append(String), including "null" for a null value.
     */
    public static String appendObjectCharToString(StringBuilder builder, String value, char suffix) {
        builder.append((Object) value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStringCharToString(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStringStringToString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * String.valueOf turns null into "null", so a null value counts as length 4. For example, null
     * with extra 2 returns 6.
     */
    public static int lengthOfValuePlus(String value, int extra) {
        return String.valueOf(value).length() + extra;
    }

    public static String appendThreeStringsToString(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendListCharToString(StringBuilder builder, List list, char suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBooleanCharToString(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * setTimeZone changes the caller's formatter, so the zone stays set for any later use of the
     * same instance. The output depends only on the calendar's instant, not on its own zone.
     */
    public static String formatDateInZone(SimpleDateFormat format, TimeZone zone, Calendar calendar, String resultName) {
        format.setTimeZone(zone);
        String formatted = format.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(formatted, resultName);
        return formatted;
    }

    /**
     * locale is only null-checked, and lowercasing uses targetLocale. This matters for letters
     * such as capital I, which lowercases to a dotless i under a Turkish locale.
     */
    public static String checkLocaleAndLowerCase(Locale locale, String localeName, String value, Locale targetLocale,
            String resultName) {
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String lowerCase = value.toLowerCase(targetLocale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, resultName);
        return lowerCase;
    }

    /**
     * Arrays.copyOf trims or pads the arguments to count. With three args and count 2, only the
     * first two are passed; with count 4, a trailing null is added, which %s prints as "null".
     */
    public static String formatArgs(Object[] args, int count, String pattern, String resultName) {
        String formatted = String.format(pattern, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(formatted, resultName);
        return formatted;
    }

    /**
     * The view gets the formatted text before the resource lookup, so it is already updated even
     * if getString then fails. The returned string has nothing to do with the formatted one.
     */
    public static String formatIntoViewAndGetString(Object[] args, int count, String pattern, String formattedName,
            TextView view, Context context, int resId, String stringName) {
        String formatted = String.format(pattern, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(formatted, formattedName);
        view.setText(formatted);
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, stringName);
        return string;
    }

    public static StringBuilder builderWithChar(char value) {
        return new StringBuilder().append(value);
    }

    /**
     * capacity only sizes the initial buffer. The builder still grows if the four strings together
     * exceed it.
     */
    public static StringBuilder sizedBuilderWithFourStrings(int capacity, String first, String second, String third,
            String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    /**
     * Adds hash before multiplying, with int overflow wrapping. "a" (hash code 97) with hash 0 and
     * multiplier 31 gives 3007; a null value throws.
     */
    public static int combineStringHash(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static StringBuilder builderWithString(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder builderWithStringIntString(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderWithStringIntStringIntString(String prefix, int first, String middle, int second,
            String suffix) {
        return new StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder builderWithTwoStrings(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder builderWithThreeStrings(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder builderWithFiveStrings(String first, String second, String third, String fourth,
            String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder builderWithStringTypeString(String prefix, j_2 type, String suffix) {
        return new StringBuilder().append(prefix).append(type).append(suffix);
    }

    /**
     * Maps a value between linear scales. Value 15, origin 10, scale 2 and offset 1 give (15 - 10)
     * * 2 + 1 = 11.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Stores the finished list under the boxed key, replacing any list already there, and returns
     * a fresh list seeded with firstItem so the caller can keep collecting into it.
     */
    public static ArrayList putListAndStartNew(int key, HashMap map, ArrayList list, int capacity, String firstItem) {
        map.put(key, list);
        ArrayList next = new ArrayList<>(capacity);
        next.add(firstItem);
        return next;
    }

    /**
     * Integer.hashCode returns the value itself, so value 3, hash 5 and multiplier 31 give (3 + 5)
     * * 31 = 248.
     */
    public static int combineIntHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * item goes into list, but the map receives the separate value list. The returned list starts
     * empty.
     */
    public static ArrayList addPutAndStartNew(ArrayList list, String item, int key, HashMap map, ArrayList value,
            int capacity) {
        list.add(item);
        map.put(key, value);
        return new ArrayList<>(capacity);
    }

    public static String sizedConcatStringInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    // Copies the base message into a builder, merges the other one in and builds the result.
    public static q mergedCopy(q base, q other) {
        q.c_2 builder = q.m0(base);
        builder.d(other);
        return builder.f();
    }

    public static String sizedConcatStringIntString(int capacity, String prefix, int value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
    }

    /**
     * item is added to the list before the new object is made from first and second.
     */
    public static o_2 addAndCreateNext(List list, o_2 item, r1.b_2 first, r1.a second) {
        list.add(item);
        return new o_2(first, second);
    }

    public static String sizedConcatStringIntStringInt(int capacity, String prefix, int first, String middle,
            int second) {
        return new StringBuilder(capacity).append(prefix).append(first).append(middle).append(second).toString();
    }

    /**
     * Puts run in argument order, so if two keys are equal the later value wins. firstKey "a" with
     * 1 and thirdKey "a" with 3 leaves "a" mapped to 3.
     */
    public static void putFourInts(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey,
            int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    public static String sizedConcatTwoStrings(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background. It
     * reports no failure, unlike commit().
     */
    public static void putStringPreference(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static String sizedConcatThreeStrings(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * This and the two other logTo methods make the same call chain on measurement and differ only
     * in the middle call. The message is passed through unchanged.
     */
    public static void logToZzb(zzfl measurement, String message) {
        measurement.zzat().zzb().zza(message);
    }

    public static String appendExceptionLabelToString(RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    public static void logToZze(zzfl measurement, String message) {
        measurement.zzat().zze().zza(message);
    }

    public static String getProductInfoString(RewardsProductInfoFragment fragment, int resId, String stringName) {
        String string = fragment.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, stringName);
        return string;
    }

    public static void logToZzk(zzfl measurement, String message) {
        measurement.zzat().zzk().zza(message);
    }

    public static String getGiftNoteString(RewardsSendAsGiftNoteFragment fragment, int resId, String stringName) {
        String string = fragment.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, stringName);
        return string;
    }

    // Writes the length of what was written since startBytes, then the field tag.
    public static void writeTinkLengthAndTag(BinaryWriter writer, int startBytes, int fieldNumber, int wireType) {
        // The length is the growth in total bytes written, so startBytes must be read before the
        // field body is written: 120 before and 135 after gives 15. This BinaryWriter writes in
        // reverse, so writing the length before the tag puts the tag first in the output.
        writer.writeVarint32(writer.getTotalBytesWritten() - startBytes);
        writer.writeTag(fieldNumber, wireType);
    }

    public static String appendExceptionMessageToString(IOException exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }

    // Writes the length of what was written since startBytes, then the field tag.
    public static void writeProtobufLengthAndTag(com.google.protobuf.BinaryWriter writer, int startBytes,
            int fieldNumber, int wireType) {
        // The same arithmetic as the shaded writer above. startBytes must come from this same
        // writer instance, or the length is wrong.
        writer.writeVarint32(writer.getTotalBytesWritten() - startBytes);
        writer.writeTag(fieldNumber, wireType);
    }

    /**
     * The simple name appears twice, around middle. String.class with " to " and "." appends
     * "String to String." after any existing content.
     */
    public static String appendClassNamesToString(Class type, StringBuilder builder, String middle, String suffix) {
        builder.append(type.getSimpleName());
        builder.append(middle);
        builder.append(type.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * field is only null-checked. The tint goes on target, and tintPrimary and tintError below
     * differ only in which fragment color they use.
     */
    public static void tintLightGray(FormatEditTextWithClear field, String fieldName, CardNotReceivedFragment fragment,
            FormatEditTextWithClear target) {
        Intrinsics.checkNotNullExpressionValue(field, fieldName);
        fragment.setUnderlineTint(target, fragment.getLightGrayColor());
    }

    /**
     * Multiplies before dividing, so less precision is lost. Value 7, multiplier 3, divisor 2 and
     * offset 1 give 21 / 2 + 1 = 11. A zero divisor throws ArithmeticException, and a large
     * product wraps before the division.
     */
    public static int multiplyDivideAdd(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    public static void tintPrimary(FormatEditTextWithClear field, String fieldName, CardNotReceivedFragment fragment,
            FormatEditTextWithClear target) {
        Intrinsics.checkNotNullExpressionValue(field, fieldName);
        fragment.setUnderlineTint(target, fragment.getPrimaryColor());
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static void tintError(FormatEditTextWithClear field, String fieldName, CardNotReceivedFragment fragment,
            FormatEditTextWithClear target) {
        Intrinsics.checkNotNullExpressionValue(field, fieldName);
        fragment.setUnderlineTint(target, fragment.getErrorColor());
    }

    public static String concatStringIntString(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Both lists are updated before the new object is returned, so a failure in the constructor
     * still leaves them changed.
     */
    public static q1 addBothAndCreateNext(List list, o_2 item, ArrayList others, q1 other) {
        list.add(item);
        others.add(other);
        return new q1();
    }

    public static String concatStringIntStringInt(String prefix, int first, String middle, int second) {
        return prefix + first + middle + second;
    }

    /**
     * The args fill the resource's format placeholders, and the formatted text becomes the event's
     * result.
     */
    public static void reportFormattedString(CardNotReceivedFragment fragment, int resId, Object[] args,
            String stringName, QuavoVikLandingReportingEvent event) {
        String string = fragment.getString(resId, args);
        Intrinsics.checkNotNullExpressionValue(string, stringName);
        event.setResult(string);
    }

    public static String concatStringIntStringIntString(String prefix, int first, String middle, int second,
            String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /**
     * dismiss runs only after both checks pass. A null modal or value leaves the modal showing.
     */
    public static void checkAndDismiss(StandardThemedModal modal, String modalName, String value, String valueName) {
        Intrinsics.checkNotNullParameter(modal, modalName);
        Intrinsics.checkNotNullParameter(value, valueName);
        modal.dismiss();
    }

    public static String concatStringLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * No separator is added between message and number: "count=" with 3 logs "count=3" at debug
     * level under tag.
     */
    public static void logDebugWithInt(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

    public static String concatStringUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static void failWithMessage(String message, c.h.a.b_2 completer) {
        completer.c(new c.e.b.r1.a(message));
    }

    public static String concatStringFragmentString(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * The checks run in order, so the first null argument throws and the later ones are not
     * checked.
     */
    public static void checkThreeParameters(String first, String firstName, String second, String secondName,
            String third, String thirdName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    public static String concatStringObject(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Returns nothing. The caller reads the result from its own builder.
     */
    public static void appendStringCharString(StringBuilder builder, String first, char middle, String second) {
        builder.append(first);
        builder.append(middle);
        builder.append(second);
    }

    public static String concatTwoStrings(String first, String second) {
        return first + second;
    }

    public static void appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    /**
     * A new Regex is compiled on every call, and every match is replaced. Dollar signs and
     * backslashes in replacement act as group references and escapes, not plain text.
     */
    public static String replaceWithPattern(String pattern, String input, String replacement) {
        return new Regex(pattern).replace(input, replacement);
    }

    public static void appendFourStrings(StringBuilder builder, String first, String second, String third,
            String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Divides before multiplying, so the remainder is dropped first. Value 7, divisor 2,
     * multiplier 3 and offset 1 give 3 * 3 + 1 = 10, where multiplyDivideAdd with the same numbers
     * gives 11.
     */
    public static int divideMultiplyAdd(int value, int divisor, int multiplier, int offset) {
        return value / divisor * multiplier + offset;
    }

    /**
     * A HashSet ignores duplicates, so the set grows by anywhere from zero to four entries.
     */
    public static void addFourStrings(HashSet set, String first, String second, String third, String fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Same formatting and argument trimming as formatArgs, but the text is shown in the view
     * instead of returned.
     */
    public static void formatIntoView(Object[] args, int count, String pattern, String formattedName, TextView view) {
        String formatted = String.format(pattern, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(formatted, formattedName);
        view.setText(formatted);
    }

    public static String concatStringType(String prefix, Type type) {
        return prefix + type;
    }

    /**
     * The binder is read before recycle returns the parcel to its pool, so the caller must not
     * touch the parcel afterwards. asInterface returns null when the parcel held no binder.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }
}
