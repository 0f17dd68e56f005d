/*
 * Service connection for the watch-side pay service. It obtains a stub through StubFactory for the
 * watch service name, using WatchManagerFactory to convert the binder, and tags the stub with the
 * watch package name. It then runs two kinds of request against the resulting WatchManager. A
 * status check reports its code to the request's ApiManager, and a listener registration passes
 * the task's listener on. Both then call nextRequest so the connector's queue moves on.
 */
package spay.sdk.stub;

import android.content.Context;
import android.os.IInterface;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.Status;

import java.util.List;

public final class GearServiceConnection extends ServiceConnectionBase {

    protected GearServiceConnection() {
        super(null, null, null);
    }

    @Override
    public StubBase<IInterface> createConnection(Context context) {
        StubBase connection = new StubBase.StubFactory<>().obtainStub(context, "com.samsung.android.samsungpay.gear.sdk.v2.service.WatchService", WatchManagerFactory.INSTANCE);
        connection.packageName = "com.samsung.android.samsungpay.gear";
        return connection;
    }

    @Override
    public void deliverStatus(IInterface service, SamsungPayRequest request) throws RemoteException {
        Status status = ((WatchManager) service).checkStatus(partnerInfo);
        if (status != null) {
            int code = status.getCode();
            // Codes 0, 1 and 2 go to onSuccess and any other code goes to onFail; a null status
            // reports nothing but still advances the queue.
            if (code != 0 && code != 1 && code != 2) {
                ((ApiManager) request.apiManager).onFail(code, status.getData());
            } else {
                ((ApiManager) request.apiManager).onSuccess(code, status.getData());
            }
        }

        connector.nextRequest();
    }

    @Override
    public void executeRequest(IInterface service, SamsungPayRequest request) throws RemoteException {
        ServiceConnectionBase.RegistrationTask task = (ServiceConnectionBase.RegistrationTask) request.registration;
        List args = (List) request.args;
        ((WatchManager) service).registerStatusListener(this.partnerInfo, args, task.listener);
        connector.nextRequest();
    }
}
