/*
 * Runnable that raises a TokenFetcher's progress and, once it reaches requiredProgress, reports
 * the error to each registered listener.
 */
package co.lorbemex.android;

public class TokenErrorNotifier implements Runnable {
    public final int progress;
    public final Throwable e;
    public final TokenFetcher owner;

    public TokenErrorNotifier(TokenFetcher owner, int progress, Throwable e) {
        this.owner = owner;
        this.progress = progress;
        this.e = e;
    }

    @Override
    public void run() {
        TokenFetcher owner = this.owner;
        int progress = this.progress;
        // Progress only grows, since a lower value never lowers it. Example: current 2, required
        // 3, progress 1 keeps 2 and returns without notifying.
        owner.currentProgress = Math.max(owner.currentProgress, progress);
        if (owner.currentProgress < owner.requiredProgress) {
            return;
        }
        for (TokenFetcher.TokenListener listener : owner.listeners) {
            listener.onTokenError(e);
        }
    }
}
