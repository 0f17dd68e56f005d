package co.lorbemex.android;

import android.util.SparseBooleanArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Keeps which messages' audible playback completed (AppendCompleteCallback). */
public class MessageAppender {
    public final SparseBooleanArray completedIndexes = new SparseBooleanArray();
    public int currentIndex;
    public Function0<Unit> onComplete;
}
