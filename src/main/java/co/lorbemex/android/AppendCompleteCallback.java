/*
 * Listener for one message finishing. It marks that message's index as completed in the owning
 * appender, resets the appender's current index to zero, and then runs the appender's completion
 * hook if one is set.
 */
package co.lorbemex.android;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppendCompleteCallback implements AudibleMessageController.Listener {

    public final MessageAppender owner;
    public final int index;

    public AppendCompleteCallback(MessageAppender messageAppender, int index) {
        this.owner = messageAppender;
        this.index = index;
    }

    @Override
    public void onFinished() {
        owner.completedIndexes.append(index, true);
        owner.currentIndex = 0;
        Function0<Unit> onComplete = owner.onComplete;
        if (onComplete != null) {
            onComplete.invoke();
        }
    }
}
