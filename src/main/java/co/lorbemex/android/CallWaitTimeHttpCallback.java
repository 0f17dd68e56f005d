/*
 * Turns the wait-time HTTP reply into a stored wait, in seconds, and an expected connect timestamp
 * in the owner session's call repository. A 200 reply with a body stores its voiceCall value; any
 * other status, a missing body or a transport error stores a fallback of 86400 seconds.
 */
package co.lorbemex.android;

import java.net.HttpURLConnection;

public class CallWaitTimeHttpCallback implements HttpCallback<CallWaitTimeResponse> {
  public final CallController owner;

  public CallWaitTimeHttpCallback(CallController callController) {
    this.owner = callController;
  }

  @Override
  public void onSuccess(HttpRequest request, HttpResponse<CallWaitTimeResponse> response) {
    final CallWaitTimeResponse waitTimeResponse = response.body;
    if (response.statusCode == HttpURLConnection.HTTP_OK && waitTimeResponse != null) {
      storeWaitTime(waitTimeResponse.voiceCall);
    } else {
      storeWaitTime(86400);
    }
  }

  @Override
  public void onError(HttpRequest request, Throwable t) {
    storeWaitTime(86400);
  }

  /**
   * The raw wait is stored as given, but the connect time uses at least 30 seconds. For example, a
   * wait of 10 at time T stores call_wait_time 10 and expected_connect_time T + 30000 ms.
   */
  public final void storeWaitTime(int waitTime) {
    long currentTime = System.currentTimeMillis();
    long waitIntervalTime = Math.max(30, waitTime);
    long expectedConnectTime = currentTime + waitIntervalTime * 1000;

    CallRepository callRepository = this.owner.session.getCallRepository();
    callRepository.putInt("call_wait_time", waitTime);
    callRepository.putLong("expected_connect_time", expectedConnectTime);
  }
}
