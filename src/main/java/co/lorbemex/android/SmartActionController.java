/*
 * Listens on in-process broadcasts for smart-action results (text, verification, media upload,
 * screenshot, media-state change) and forwards them to the server for the current conversation and
 * to the chat listener. registerReceiver must run before these broadcasts are handled, and
 * unregisterReceiver removes the same receiver. The conversation is set by restoreSmartActions;
 * until then sendVerification and sendText do nothing and uploads are only logged.
 * restoreSmartActions also replays components already completed in the ComponentRegistry. The chat
 * preferences hold whether the chat channel was chosen and any text to keep as chat input.
 */
package co.lorbemex.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.lorbemex.android.Attachment.AttachmentType;
import co.lorbemex.android.data.LocalRepository;

import java.util.Map;
import java.util.Timer;

public class SmartActionController {

  public final Context context;
  public final ApiManager apiService;
  public final MediaUploader mediaUploader;
  public final ChatInteractions smartActionListener;
  public final LocalRepository localRepository;
  /**
   * Holds at most one pending screenshot task, because each screenshot broadcast cancels the
   * previous timer.
   */
  public Timer screenshotTimer;
  /**
   * Null until restoreSmartActions sets it; every server call here is skipped while it is null.
   */
  public CallRef conversation;
  /**
   * Not final, so each use checks it for null.
   */
  public SharedPreferences chatPreferences;

  public SmartActionController(Context context, ApiManager apiService,
                               MediaUploader mediaUploader, ChatInteractions listener, LocalRepository localRepository) {
    this.context = context.getApplicationContext();
    this.apiService = apiService;
    this.mediaUploader = mediaUploader;
    this.smartActionListener = listener;
    this.localRepository = localRepository;
    this.chatPreferences = context.getApplicationContext().getSharedPreferences("co.lorbemex.android.preferences.chat", Context.MODE_PRIVATE);
  }

  public void registerReceiver() {
    final IntentFilter filter = new IntentFilter();
    filter.addAction("co.lorbemex.broadcast.smart_action.text");
    filter.addAction("co.lorbemex.broadcast.smart_action.verify");
    filter.addAction("co.lorbemex.broadcast.smart_action.upload_medias");
    filter.addAction("co.lorbemex.broadcast.smart_action.screenshot");
    filter.addAction("co.lorbemex.broadcast.smart_action.update_media_state");

    // The receiver field is registered with the application context's LocalBroadcastManager, so
    // unregisterReceiver can remove the same instance.
    LocalBroadcastManager.getInstance(context).registerReceiver(smartActionReceiver, filter);
  }

  public void unregisterReceiver() {
    LocalBroadcastManager.getInstance(context).unregisterReceiver(smartActionReceiver);
  }

  public final BroadcastReceiver smartActionReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      // Intents with no action are dropped.
      if (action == null) {
        return;
      }

      if ("co.lorbemex.broadcast.smart_action.upload_medias".equals(action)) {
        // media_type must be the exact name of an AttachmentType constant; Enum.valueOf throws on
        // a missing or unknown name.
        AttachmentType type = AttachmentType.valueOf(intent.getStringExtra("media_type"));
        if (conversation != null) {
          mediaUploader.upload(conversation, type);
        } else {
          Logger.warn("No ongoing communication but tried to send %s", type);
        }

        // The listener hears of the selected type even when there was no conversation and the
        // upload was skipped.
        if (smartActionListener != null) {
          smartActionListener.onMediaTypeSelected(type);
        }
      } else if ("co.lorbemex.broadcast.smart_action.screenshot".equals(action)) {
        // Cancelling the earlier timer means only the latest screenshot request fires, one second
        // (1000 ms) after its broadcast, on the Timer's own thread.
        if (screenshotTimer != null) {
          screenshotTimer.cancel();
          screenshotTimer = null;
        }
        screenshotTimer = new Timer();
        screenshotTimer.schedule(new ScreenshotTask(SmartActionController.this), 1000L);
      } else if ("co.lorbemex.broadcast.smart_action.verify".equals(action)) {
        // With no conversation this sends nothing, but onVerified still fires.
        sendVerification();

        if (smartActionListener != null) {
          smartActionListener.onVerified();
        }
      } else if ("co.lorbemex.broadcast.smart_action.text".equals(action)) {
        if (intent.hasExtra("text")) {
          String message = intent.getStringExtra("text");
          // Defaults to false when the extra is absent.
          boolean isChatChannelSelected = false;
          if (intent.hasExtra("chatChannelSelected")) {
            isChatChannelSelected = intent.getBooleanExtra("chatChannelSelected", false);
          }

          SharedPreferences prefs = chatPreferences;
          if (prefs != null) {
            // The choice is saved even for empty text, so a later restoreSmartActions reads the
            // latest choice.
            prefs.edit().putBoolean("is_chat_channel_selected", isChatChannelSelected).apply();
          }

          if (!TextUtils.isEmpty(message)) {
            // Without the chat channel, the text goes to the server now; with it, the text is kept
            // as input_text instead. The listener is told in both cases, and only for non-empty
            // text.
            if (!isChatChannelSelected) {
              sendText(message);
            } else {
              if (chatPreferences != null) {
                chatPreferences.edit().putString("input_text", message).apply();
              }
            }

            if (smartActionListener != null) {
              smartActionListener.onTextEntered(message);
            }
          }
        }
      } else if ("co.lorbemex.broadcast.smart_action.update_media_state".equals(action)) {
        if (smartActionListener != null) {
          smartActionListener.onSmartActionsUpdated();
        }
      }
    }
  };

  /**
   * Sets the conversation and, unless an agent request is still ongoing, replays each completed
   * component in order: verification, photo upload, video upload, then text unless the chat
   * channel was chosen. SmartActionManager.reset runs only after such a replay; the early return
   * skips it.
   */
  public void restoreSmartActions(CallRef conversation) {
    this.conversation = conversation;

    if (localRepository.isOngoingSmartActionAgentRequest()) {
      return;
    }

    ComponentRegistry registry = ComponentRegistry.INSTANCE;

    if (registry.getComponent(ChatComponent.class).completed) {
      sendVerification();
    }
    if (registry.getComponent(PhotoAttachments.class).completed) {
      mediaUploader.upload(this.conversation, AttachmentType.Photo);
    }
    if (registry.getComponent(VideoAttachments.class).completed) {
      mediaUploader.upload(this.conversation, AttachmentType.Video);
    }
    ChannelInfo channelInfo = registry.getComponent(ChannelInfo.class);
    if (channelInfo.completed) {
      SharedPreferences prefs = chatPreferences;
      // Missing preferences count as the chat channel not being chosen, so the text is sent.
      boolean isChatChannelSelected = prefs != null && prefs.getBoolean("is_chat_channel_selected", false);
      if (!isChatChannelSelected) {
        sendText(channelInfo.text);
      }
    }

    SmartActionManager.reset();
  }

  public final void sendVerification() {
    if (conversation == null) {
      return;
    }

    // Both callbacks are empty, so the outcome of the request is not acted on.
    final VerificationRequest request = new VerificationRequest(true);

    apiService.sendVerification(conversation.getSid(), conversation.id, request,
                    new HttpCallback<VerificationResponse>() {
                      @Override
                      public void onSuccess(HttpRequest r, HttpResponse<VerificationResponse> response) {
                      }

                      @Override
                      public void onError(HttpRequest r, Throwable e) {
                      }
                    });
  }

  /**
   * Does nothing without a conversation; success is ignored, and on error the text is logged and
   * kept as input_text.
   */
  public final void sendText(String text) {
    if (conversation == null) {
      return;
    }

    apiService.sendText(conversation.getSid(), conversation.id, text,
                    new HttpCallback<Map>() {
                      @Override
                      public void onSuccess(HttpRequest request, HttpResponse<Map> response) {
                      }

                      @Override
                      public void onError(HttpRequest request, Throwable e) {
                        Logger.warn("Failed to send text: %s", e);
                        if (chatPreferences != null) {
                          chatPreferences.edit().putString("input_text", text).apply();
                        }
                      }
                    });
  }
}
