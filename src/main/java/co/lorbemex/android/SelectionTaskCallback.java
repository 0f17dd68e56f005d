/*
 * Records the outcome of uploading one attachment in the owner MediaUploader's store, then
 * notifies its listener if one is set. On success the item goes in the uploaded array; on failure
 * it goes in the failed array. The other array is empty.
 */
package co.lorbemex.android;

import co.lorbemex.android.common.TaskCallback;

public class SelectionTaskCallback implements TaskCallback {

    public final MediaUploader owner;
    public final Attachment item;

    public SelectionTaskCallback(MediaUploader owner, Attachment item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onTaskFailure() {
        this.owner.store.markFailed(this.item);
        MediaUploader.UploadListener listener = this.owner.listener;
        if (listener != null) {
            listener.onUploadFinished(new Attachment[0], new Attachment[]{this.item});
        }
    }

    @Override
    public void onTaskSuccess(Object result) {
        UploadResult uploadResult = (UploadResult) result;
        String str = uploadResult.id;
        // The id from the upload result is stored against the item.
        this.owner.store.markUploaded(this.item, str);
        MediaUploader.UploadListener listener = this.owner.listener;
        if (listener != null) {
            listener.onUploadFinished(new Attachment[]{this.item}, new Attachment[0]);
        }
    }
}
