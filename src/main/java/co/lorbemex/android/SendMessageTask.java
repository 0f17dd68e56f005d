/*
 * Use case that hands the count and label from its request straight to the message client. It
 * reports success with an empty result as soon as that call returns.
 */
package co.lorbemex.android;

public class SendMessageTask extends UseCase {
    public final MessageService service;

    public SendMessageTask(MessageService messageService) {
        this.service = messageService;
    }

    @Override
    public void execute(RequestValues requestValues) {
        // The request must be SendMessageParams and the service a MessageServiceImpl, or these
        // casts throw ClassCastException.
        SendMessageParams sendParams = (SendMessageParams) requestValues;
        ((MessageServiceImpl) service).client.sendMessage(sendParams.count, sendParams.label);
        callback.onSuccess(new SendMessageResult());
    }

    public static final class SendMessageResult implements ResponseValue {
    }

    public static final class SendMessageParams implements RequestValues {
        public final int count;
        public final String label;

        public SendMessageParams(int count, String value) {
            this.count = count;
            this.label = value;
        }
    }
}
