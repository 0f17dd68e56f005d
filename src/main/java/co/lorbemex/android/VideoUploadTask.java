package co.lorbemex.android;

import co.lorbemex.android.common.TaskCallback;

/**
 * The upload of a video to a conversation ({commType}/{commId}, e.g. chats/12): once the file is
 * in storage, VideoUploadCallback tells the conversation; the outcome reaches callback.
 */
public class VideoUploadTask {
    public final ApiManager apiManager;
    public final String commType;
    public final int commId;
    public final TaskCallback callback;

    public VideoUploadTask(ApiManager apiManager, String commType, int commId, TaskCallback callback) {
        this.apiManager = apiManager;
        this.commType = commType;
        this.commId = commId;
        this.callback = callback;
    }
}
