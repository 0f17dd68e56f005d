/*
 * Finishes a video upload for a VideoUploadTask. When the file transfer succeeds it tells the API
 * where the video was stored and hands the final result to the task's callback. A failure is
 * passed straight to that callback.
 */
package co.lorbemex.android;

import co.lorbemex.android.common.TaskCallback;

public class VideoUploadCallback implements TaskCallback {

    public final VideoUploadTask task;
    public final UploadParams params;

    public VideoUploadCallback(VideoUploadTask task, UploadParams params) {
        this.task = task;
        this.params = params;
    }

    @Override
    public void onTaskSuccess(Object data) {
        ApiManager apiManager = task.apiManager;
        String commType = task.commType;
        int commId = task.commId;
        // The storage key comes from the upload parameters' "key" field and becomes the video path
        // in the completion request; if that field is missing, the path is null.
        String key = params.fields.get("key");
        TaskCallback callback = task.callback;
        MediaUploadCompleteRequest request = new MediaUploadCompleteRequest();
        request.video = new MediaUploadCompleteRequest.Media();
        request.video.path = key;
        // For example, commType "chat" and commId 12 post to "chat/12/videos" under the API
        // manager's base URL, with the serialized request as the body.
        HttpRequest apiRequest = new HttpRequest.ApiRequestBuilder(apiManager.baseUrl, "{commType}/{commId}/{mediaType}", HttpMethod.Post)
                .pathParam("commType", commType)
                .pathParam("commId", Integer.valueOf(commId))
                .pathParam("mediaType", "videos")
                .body(apiManager.serializer.toJson(request))
                .build();
        // The final outcome reaches task.callback through the ApiCallback adapter.
        apiManager.httpClient.enqueue(apiRequest, UploadResult.class, TaskApiCallbackKt.ApiCallback(callback));
    }

    @Override
    public void onTaskFailure() {
        // A failed transfer never sends the completion request and goes directly to the task's
        // callback.
        task.callback.onTaskFailure();
    }
}
