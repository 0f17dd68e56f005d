/*
 * Runnable that executes one queued request on the connector's current service interface. It logs
 * the request, marks it started and hands the interface to the request's action. If no interface
 * is bound, or any exception is thrown, the request gets a result of -103 with an empty Bundle.
 * That result is tagged NAME_NOT_FOUND_EXCEPTION or otherwise REMOTE_EXCEPTION, and then
 * nextRequest is called so the queue does not stall.
 */
package spay.sdk.stub;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;


import java.util.Objects;

public final class PartnerRequestTask implements Runnable {

    public final SamsungPayRequest request;
    public final StubBase connector;

    public PartnerRequestTask(SamsungPayRequest request, StubBase connector) {
        this.request = request;
        this.connector = connector;
    }

    @Override
    public final void run() {

        SamsungPayRequest request = this.request;
        StubBase connector = this.connector;
        Objects.requireNonNull(request);

        try {
            // Never taken; keeps the NameNotFoundException handler below valid
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            Log.d("SPAYSDK:PartnerRequest", "Processing request:  " + request.name);
            IInterface stub = connector.stub;
            // A null stub means nothing is bound; throwing here sends the request through the same
            // failure path as a failed remote call.
            if (stub == null) {
                Log.e("SPAYSDK:PartnerRequest", "Can't execute request because Stub is null");
                throw new RemoteException();
            }

            request.markStarted();
            // On success this task does not advance the queue; the action itself must call
            // nextRequest, as the connection's request handlers do.
            request.action.apply(stub, request);
        } catch (RemoteException e) {
            Log.e("SPAYSDK:PartnerRequest", new StringBuilder("RemoteException while executing request: ").append(e.toString()).toString());
            request.notifyResult(ResultCode.REMOTE_EXCEPTION, -103, new Bundle());
            connector.nextRequest();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("SPAYSDK:PartnerRequest", new StringBuilder("NameNotFoundException while executing request: ").append(e.toString()).toString());
            request.notifyResult(ResultCode.NAME_NOT_FOUND_EXCEPTION, -103, new Bundle());
            connector.nextRequest();
        } catch (Exception e) {
            Log.e("SPAYSDK:PartnerRequest", "Unknown exception while executing request: ");
            e.printStackTrace();
            request.notifyResult(ResultCode.REMOTE_EXCEPTION, -103, new Bundle());
            connector.nextRequest();
        }

    }

}
