/*
 * Turns decrypted bytes into text and hands the string to the success callback when run.
 */
package app.startup;

import java.nio.charset.Charset;

import kotlin.jvm.functions.Function1;

public final class DecryptionResultTask implements Runnable {
    public final Function1 successAction;
    public final byte[] decryptedData;

    public DecryptionResultTask(Function1 successAction, byte[] decryptedData) {
        this.successAction = successAction;
        this.decryptedData = decryptedData;
    }

    @Override
    public final void run() {
        // Decoding uses UTF-8; bytes invalid in that charset become replacement
        // characters.
        Charset charset = kotlin.text.Charsets.UTF_8;
        // A fresh String is built on each run, and an empty array yields an empty string.
        successAction.invoke(new String(decryptedData, charset));
    }
}
