/*
 * Queues payment SDK requests for one bound service and runs them on a dedicated handler thread,
 * binding to the service on demand. postRequest first runs checkRequestValidity, which checks the
 * installed payment app and the partner's declared settings in a fixed order and reports the first
 * failure to the request. Requests that pass go through connect; once a stub object exists, the
 * callback enqueues them through addRequest, which posts message 0 to the handler. Every shared
 * field is guarded by the lock array. Connection failure or disconnect stops the thread and
 * cancels the queue. StubFactory keeps at most one live instance per service name in a weakly
 * referenced static cache.
 */
package spay.sdk.stub;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.util.Log;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.Semaphore;

public final class StubBase<T extends IInterface> extends ServiceHelper {
    /**
     * One entry per service name; values are weak references, so an instance no longer held
     * elsewhere can be collected and is then rebuilt by StubFactory.
     */
    public static HashMap<String, WeakReference<StubBase>> stubCache = new HashMap<>(5);
    /**
     * Turns the raw IBinder from the service connection into the typed interface stored in stub.
     */
    public BinderConverter<T> stubConverter;
    /**
     * Both start with zero permits; nextRequest, postRequest and clearRequests only ever release
     * permits here, so anything acquiring them proceeds one release at a time.
     */
    public Semaphore requestSemaphore, resultSemaphore;
    public String serviceName;
    public Handler handler;
    /**
     * Non-null only after a successful bindStub; connect reuses it directly, and disconnect resets
     * it so the next connect binds again.
     */
    public T stub = null;
    public HandlerThread handlerThread;
    /**
     * Callbacks waiting for a bind in progress; each is drained exactly once by the connection
     * listener, either on success or on failure.
     */
    public Queue<ResultCallback> pendingCallbacks = new LinkedList<>();
    /**
     * FIFO of validated requests waiting for the handler thread; read and changed only while
     * holding lock.
     */
    public final Queue<SamsungPayRequest> requestQueue = new LinkedList<>();
    /**
     * A zero-length array used purely as a monitor object; every method touching stub, the queues
     * or the handler thread synchronizes on it.
     */
    public final Object[] lock = new Object[0];

    public StubBase(Context context, String serviceName, BinderConverter<T> stubConverter,
                    StubListener listener) {
        super(context);

        this.requestSemaphore = new Semaphore(0);
        this.resultSemaphore = new Semaphore(0);
        this.serviceName = serviceName;
        this.stubConverter = stubConverter;
    }

    public ConnectionListener connectionListener = new ConnectionListener() {
        @Override
        public void onConnected(IBinder binder) {
            // The thread must exist before any queued request is posted, because callbacks drained
            // below call addRequest, which sends to handler.
            StubBase.this.startHandlerThread();
            StubBase.this.bindStub(binder);
            synchronized (StubBase.this.lock) {
                while (!StubBase.this.pendingCallbacks.isEmpty()) {
                    // On success each waiting callback's deliverError receives the bound stub; for
                    // callbacks made by postRequest this enqueues the request.
                    StubBase.this.pendingCallbacks.poll().deliverError(StubBase.this.stub);
                }
            }
        }

        @Override
        public void onConnectFailed(ConnectResult result) {
            synchronized (StubBase.this.lock) {
                while (!StubBase.this.pendingCallbacks.isEmpty()) {
                    // Failure path: each waiting callback receives the ConnectResult, and the
                    // thread is stopped afterwards, which also cancels anything already queued.
                    StubBase.this.pendingCallbacks.poll().deliverResult(result);
                }
            }
            StubBase.this.stopHandlerThread();
        }
    };

    /**
     * Handles messages from handler on the handler thread, so request processing never runs on the
     * caller's thread.
     */
    public Handler.Callback handlerCallback = new RequestHandlerCallback(this);

    /**
     * Appends under lock and wakes the handler; the handler thread is created lazily, so a request
     * arriving after stopHandlerThread restarts it instead of hitting a null handler.
     */
    public final void addRequest(SamsungPayRequest request) {
        synchronized (this.lock) {
            StringBuilder message = new StringBuilder("addRequestToList - request: ");
            Log.d("SPAYSDK:StubBase", message.append(request.name).toString());
            this.requestQueue.add(request);
            if (this.handler == null) {
                this.startHandlerThread();
            }

            // Only message code 0 is used, which is why stopHandlerThread removes exactly that
            // code.
            this.handler.sendEmptyMessage(0);
            return;
        }
    }

    /**
     * Empties the queue, marking each request canceled and, when notifyDisconnected is true,
     * reporting SERVICE_DISCONNECTED with code -1. With notifyDisconnected false the requests are
     * dropped silently, as StubFactory does for a reused instance.
     */
    public void clearRequests(boolean notifyDisconnected) {
        synchronized (this.lock) {
            SamsungPayRequest request;
            if (this.requestQueue.size() > 0) {
                StringBuilder message = new StringBuilder("Dismiss ");
                Log.d("SPAYSDK:StubBase", message.append(this.requestQueue.size()).append(" pending request").toString());

                while (!this.requestQueue.isEmpty()) {
                    request = this.requestQueue.poll();
                    request.canceled = true;
                    if (notifyDisconnected) {
                        request.notifyError(ResultCode.SERVICE_DISCONNECTED, -1, null);
                    }
                }

                this.requestQueue.clear();
            }

            // Both semaphores get a permit even when the queue was already empty, so anything
            // blocked on them is released during teardown.
            this.requestSemaphore.release();
            this.resultSemaphore.release();
        }
    }

    /**
     * Three outcomes: a stub already exists and the callback gets it at once; a binder is already
     * held and converting it yields a stub; otherwise the callback waits in pendingCallbacks while
     * a new bind starts. Calls on lock are reentrant, so the inner synchronized block is harmless.
     */
    public void connect(ResultCallback callback) {
        synchronized (this.lock) {
            boolean connected;
            synchronized (this.lock) {
                connected = this.stub != null;
            }

            if (connected) {
                callback.deliverError(this.stub);
            } else {
                if (this.isBound()) {
                    // A bound connection may still yield null here (bindStub returns null for a
                    // null binder); that case falls through to a fresh bind rather than failing.
                    this.stub = this.bindStub(this.binder);
                    if (this.stub != null) {
                        callback.deliverError(this.stub);
                        return;
                    }

                    Log.e("SPAYSDK:StubBase", "connectStub - bound stub is NULL. Retry to connect service");
                }

                // Queued before bindService so the connection listener finds it whether the bind
                // completes immediately or later.
                this.pendingCallbacks.add(callback);
                ConnectionListener listenerToUse = this.connectionListener;
                String serviceToBind = this.serviceName;
                // These fields belong to ServiceHelper and tell bindService which listener and
                // service name to use for this bind.
                this.listener = listenerToUse;
                this.serviceClass = serviceToBind;
                this.connectTimeout = new ConnectTimeout(this, 0L);
                ConnectResult result = this.createConnectResult();
                this.bindService(this.listener, result);
            }
        }
    }

    /**
     * Idempotent: a second call while a thread exists does nothing. The thread is named after the
     * service, which makes it identifiable in logs.
     */
    public final void startHandlerThread() {
        synchronized (this.lock) {
            if (this.handlerThread == null) {
                this.handlerThread = new HandlerThread(this.serviceName);
                this.handlerThread.start();
                this.handler = new Handler(this.handlerThread.getLooper(), this.handlerCallback);
                StringBuilder message = new StringBuilder("createStub HandlerThread - ");
                Log.i("SPAYSDK:StubBase", message.append(this.handlerThread.getName()).toString());
            }

        }
    }

    /**
     * Returns null without touching stub when binder is null, so a previous stub value survives a
     * null binder.
     */
    public final T bindStub(IBinder binder) {
        synchronized (this.lock) {
            if (binder != null) {
                return this.stub = this.stubConverter.convert(binder);
            }

            return null;
        }
    }

    /**
     * Order matters: pending messages are removed before the queue is cleared, so the handler does
     * not pick up a request that is being canceled, and each dropped request gets
     * SERVICE_DISCONNECTED. Fields are nulled last so addRequest can later start a fresh thread.
     */
    public final void stopHandlerThread() {
        synchronized (this.lock) {
            if (this.handlerThread != null) {
                StringBuilder message = new StringBuilder("destroy HandlerThread - ");
                Log.d("SPAYSDK:StubBase", message.append(this.handlerThread.getName()).toString());
                this.handler.removeMessages(0);
                this.clearRequests(true);

                try {
                    this.handlerThread.quit();
                } catch (Exception e) {
                    StringBuilder errorMessage = new StringBuilder("destroyHandlerThread - ");
                    Log.e("SPAYSDK:StubBase", errorMessage.append(e.toString()).toString());
                }

                this.handler = null;
                this.handlerThread = null;
            }

        }
    }

    /**
     * Stops the thread before clearing stub so queued requests are notified while state is still
     * consistent, then unbinds. Binding state uses the instance monitor, separate from lock.
     */
    public void disconnect() {
        StringBuilder message = new StringBuilder("disConnectStub - service: ");
        Log.d("SPAYSDK:StubBase", message.append(this.serviceName).toString());
        this.stopHandlerThread();
        synchronized (this.lock) {
            this.stub = null;
        }

        synchronized (this) {
            if (this.isBound()) {
                Log.d("SPAYSDK:ServiceHelper", "! unbindService from " + this.context);
                try {
                    // unbindService can throw, for example when the connection is not registered;
                    // the error is only logged and binder is still cleared.
                    this.context.unbindService(this.serviceConnection);
                } catch (Exception e) {
                    Log.e("SPAYSDK:ServiceHelper", "unbindService - e : " + e.getMessage());
                }
            }
            this.binder = null;
        }
    }

    /**
     * Gives one permit to requestSemaphore, letting the next acquirer proceed; callers use it to
     * move on after finishing a request.
     */
    public void nextRequest() {
        Log.d("SPAYSDK:StubBase", "nextRequest is called");
        this.requestSemaphore.release();
    }

    /**
     * Requests failing validation are already notified inside checkRequestValidity and never reach
     * connect. Passing ones are enqueued once a stub exists; a failed bind reports BINDING_FAIL
     * with code -103 and an empty bundle.
     */
    public void postRequest(final SamsungPayRequest request, SpaySdk.ApiLevel callerApiLevel) {
        synchronized (this.lock) {
            StringBuilder message = new StringBuilder("postRequest - ");
            Log.d("SPAYSDK:StubBase", message.append(request.name).toString());
            if (!this.checkRequestValidity(request, callerApiLevel)) {
                return;
            }
            ResultCallback callback = new ResultCallback() {
                @Override
                public void deliverResult(ConnectResult connectResult) {
                    request.notifyError(ResultCode.BINDING_FAIL, -103, new Bundle());
                }

                @Override
                public void deliverError(Object boundStub) {
                    StubBase.this.addRequest(request);
                }
            };
            this.connect(callback);
            resultSemaphore.release();
        }
    }

    /**
     * Returns true only when every check passes; on false the request has already been notified.
     * The partner info is read from request.sdk, and the device country from a system property.
     */
    public final boolean checkRequestValidity(SamsungPayRequest request, SpaySdk.ApiLevel callerApiLevel) {
        SpayValidator validator = new SpayValidator(this.context, request.validityTarget);
        PartnerInfo partnerInfo = request.sdk.getPartnerInfo();
        String countryProperty;
        try {
            // android.os.SystemProperties is hidden from the public SDK, so it is reached through
            // reflection; any failure leaves the country empty instead of aborting validation.
            Class systemProperties = Class.forName("android.os.SystemProperties");
            countryProperty = (String) systemProperties.getMethod("get", String.class)
                    .invoke(systemProperties, "ro.csc.countryiso_code");
        } catch (Exception e) {
            e.printStackTrace();
            countryProperty = "";
        }
        // Uppercased with Locale.US so the comparison does not depend on the device language, for
        // example in Turkish locales.
        String country = countryProperty.toUpperCase(Locale.US);

        // Checks run in order; the first failing one decides the error reason, -999 means all passed.
        int errorReason;
        validity:
        {
            // A validator status of 999 means the local check passed; any other status becomes the
            // error reason and is mapped later in the switch.
            if (validator.getStatus() != 999) {
                Log.i("SPAYSDK:SpayValidity", "[FAIL] Spay Local validity check");
                errorReason = validator.getStatus();
                break validity;
            }
            Log.i("SPAYSDK:SpayValidity", "[PASS] Spay Local validity check");
            if (validator.isGear) {
                boolean supportedCa;
                if (validator.packageInfo != null) {
                    StringBuilder message = new StringBuilder("CA versionCode = ");
                    Log.d("SPAYSDK:SpayValidity", message.append(validator.packageInfo.versionCode).toString());
                    // The watch companion package needs at least this versionCode; a missing
                    // packageInfo is treated as unsupported, and both cases end with reason -357.
                    if (validator.packageInfo.versionCode >= 203710006) {
                        supportedCa = true;
                    } else {
                        supportedCa = false;
                    }
                } else {
                    supportedCa = false;
                }
                Log.d("SPAYSDK:SpayValidity", "isSupportedCA = " + supportedCa);
                if (!supportedCa) {
                    Log.i("SPAYSDK:SpayValidity", "[FAIL] CA version validity check");
                    errorReason = -357;
                    break validity;
                }
            }
            Log.i("SPAYSDK:SpayValidity", "[PASS] CA version validity check");

            boolean integrity;
            if (validator.isGear) {
                try {
                    String signatureHash;
                    try {
                        // Flag 64 is PackageManager.GET_SIGNATURES; only the first signature is
                        // hashed and compared as text with the fixed expected value.
                        signatureHash = SpayValidator.getSignatureHash(validator.context.getPackageManager()
                                .getPackageInfo("com.samsung.android.samsungpay.gear", 64).signatures[0]
                                .toByteArray());
                    } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
                        Log.e("SPAYSDK:SpayValidity", e.toString());
                        signatureHash = null;
                    }
                    if (TextUtils.equals("34df0e7a9f1cf1892e45c056b4973cd81ccf148a4050d11aea4ac5a65f900a42", signatureHash)) {
                        integrity = true;
                    } else {
                        Log.e("SPAYSDK:SpayValidity", "Signature of Samsung Pay(Watch Plugin) is not matched");
                        integrity = false;
                    }
                } catch (Exception e) {
                    Log.e("SPAYSDK:SpayValidity", e.toString());
                    integrity = false;
                }
            } else {
                // A result of 0 is PackageManager.SIGNATURE_MATCH, meaning the payment package is
                // signed with the same key as the platform package "android".
                if (validator.context.getPackageManager().checkSignatures("android", "com.samsung.android.spay") == 0) {
                    integrity = true;
                } else {
                    integrity = false;
                }
                if (!integrity) {
                    Log.e("SPAYSDK:SpayValidity", "Spay has no integrity.");
                }
            }
            if (!integrity) {
                Log.i("SPAYSDK:SpayValidity", "[FAIL] Spay integrity check");
                errorReason = -360;
                break validity;
            }
            Log.i("SPAYSDK:SpayValidity", "[PASS] Spay integrity check");

            int versionCode = validator.packageInfo.versionCode;
            // Integer division drops the last five digits, for example versionCode 350100123 gives
            // majorVersion 3501.
            int majorVersion = versionCode / 100000;
            boolean needsUpdate;
            if (!validator.isGear) {
                SdkVersionChecker versionChecker = new SdkVersionChecker();
                int length = versionChecker.versionTable.length;
                boolean countryListed = false;
                // The country is looked up in rows of the form [country, minimum major version];
                // countries absent from the table skip the version check.
                for (int index = 0; index < length; index++) {
                    if (versionChecker.versionTable[index][0].equalsIgnoreCase(country)) {
                        countryListed = true;
                        break;
                    }
                }
                if (countryListed) {
                    int tableLength = versionChecker.versionTable.length;
                    boolean versionSupported = false;
                    // The first entry for the country decides the minimum version.
                    for (int index = 0; index < tableLength; index++) {
                        if (versionChecker.versionTable[index][0].equalsIgnoreCase(country)) {
                            // Example: a row with minimum "3000" and majorVersion 3501 passes
                            // because 3000 <= 3501; with majorVersion 2999 the app needs an update
                            // and the reason becomes -357.
                            versionSupported = Integer.parseInt(versionChecker.versionTable[index][1]) <= majorVersion;
                            break;
                        }
                    }
                    if (!versionSupported) {
                        Log.w("SPAYSDK:SpayValidity",
                                "SamsungPay App is old version. SamsungPay App needs to be updated.");
                        needsUpdate = true;
                    } else {
                        needsUpdate = false;
                    }
                } else {
                    needsUpdate = false;
                }
            } else if (173000006 >= versionCode) {
                Log.w("SPAYSDK:SpayValidity",
                        "SamsungPay App is old version. SamsungPay App needs to be updated.");
                needsUpdate = true;
            } else {
                needsUpdate = false;
            }
            if (needsUpdate) {
                Log.i("SPAYSDK:SpayValidity", "[FAIL] Minimum Spay app version check");
                errorReason = -357;
                break validity;
            }
            Log.i("SPAYSDK:SpayValidity", "[PASS] Minimum Spay app version check");

            String packageName = validator.packageName;
            String className = validator.className;
            boolean serviceFound;
            try {
                // getServiceInfo throws NameNotFoundException when the component is not installed;
                // the NullPointerException branch covers null package or class names. Both fail
                // with -356.
                validator.context.getPackageManager().getServiceInfo(new ComponentName(packageName, className), 4);
                serviceFound = true;
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("SPAYSDK:SpayValidity", "can not find spay app or service");
                serviceFound = false;
            } catch (NullPointerException e) {
                serviceFound = false;
            }
            if (!serviceFound) {
                Log.i("SPAYSDK:SpayValidity", "[FAIL] Spay SDK service check");
                errorReason = -356;
                break validity;
            }
            Log.i("SPAYSDK:SpayValidity", "[PASS] Spay SDK service check");

            Bundle partnerData = partnerInfo.getData();
            boolean serviceTypeValid = false;
            try {
                // The declared service type must equal the toString of one SpaySdk.ServiceType
                // constant; no match gives reason -11.
                String serviceType = partnerData.getString("PartnerServiceType", "");
                Log.i("SPAYSDK:SpayValidity", "Partner defined Service Type : " + serviceType);
                SpaySdk.ServiceType[] serviceTypes = SpaySdk.ServiceType.values();
                for (int index = 0; index < serviceTypes.length; index++) {
                    if (serviceType.equals(serviceTypes[index].toString())) {
                        serviceTypeValid = true;
                        break;
                    }
                }
                if (!serviceTypeValid) {
                    Log.e("SPAYSDK:SpayValidity",
                            "Partner service type is not valid. Refer SpaySdk.ServiceType enum.");
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                Log.e("SPAYSDK:SpayValidity", "Fail to validate Partner service type.");
                serviceTypeValid = false;
            }
            if (!serviceTypeValid) {
                Log.i("SPAYSDK:SpayValidity", "[FAIL] Defined Service Type check");
                errorReason = -11;
                break validity;
            }
            Log.i("SPAYSDK:SpayValidity", "[PASS] Defined Service Type check");

            Bundle platformData = partnerInfo.getData();
            int platformApiLevel = Build.VERSION.SDK_INT;
            String partnerServiceType = platformData.getString("PartnerServiceType", "");
            Log.d("SPAYSDK:SpayValidity", "[isAndroidPlaformAvailable] Device country code : " + country);
            Log.d("SPAYSDK:SpayValidity",
                    "[isAndroidPlaformAvailable] Android Platform API Level : " + platformApiLevel);
            Log.d("SPAYSDK:SpayValidity",
                    "[isAndroidPlaformAvailable] Partner Service Type : " + partnerServiceType);
            if (!"KR".equalsIgnoreCase(country)) {
                "CN".equalsIgnoreCase(country);
            }
            // This step only logs the country, API level and service type and always passes.
            Log.i("SPAYSDK:SpayValidity", "[PASS] Minimum Android Platform version check");

            boolean definedLevelSupported;
            try {
                SpaySdk.ApiLevel sdkVersion = validator.sdkVersion;
                // The validator's SDK version must be supported relative to the fixed minimum 2.16
                // according to SdkVersionChecker; otherwise the reason is -10.
                SpaySdk.ApiLevel minimumLevel = SpaySdk.ApiLevel.of("2.16");
                if (new SdkVersionChecker().isVersionSupported(sdkVersion, minimumLevel)) {
                    definedLevelSupported = true;
                } else {
                    definedLevelSupported = false;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                Log.e("SPAYSDK:SpayValidity", "Fail to validate SDK API Level.");
                definedLevelSupported = false;
            }
            if (!definedLevelSupported) {
                Log.i("SPAYSDK:SpayValidity", "[FAIL] Defined SDK API Level check");
                errorReason = -10;
                break validity;
            }
            Log.i("SPAYSDK:SpayValidity", "[PASS] Defined SDK API Level check");

            boolean usedLevelSupported;
            try {
                // The API level the caller was built against must be supported relative to the
                // validator's SDK version; a failure also gives -10.
                if (new SdkVersionChecker().isVersionSupported(callerApiLevel, validator.sdkVersion)) {
                    usedLevelSupported = true;
                } else {
                    usedLevelSupported = false;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                Log.e("SPAYSDK:SpayValidity", "Fail to validate SDK API Level.");
                usedLevelSupported = false;
            }
            if (!usedLevelSupported) {
                Log.i("SPAYSDK:SpayValidity", "[FAIL] Using SDK API Level check");
                errorReason = -10;
                break validity;
            }
            Log.i("SPAYSDK:SpayValidity", "[PASS] Using SDK API Level check");

            Object[] params = request.params;
            boolean parameterRejected = false;
            if (params != null) {
                for (Object param : params) {
                    // Null parameters are skipped; any parameter for which isValidParameter
                    // returns true sets parameterRejected and ends the checks with -10.
                    if (param != null && validator.isValidParameter(param)) {
                        parameterRejected = true;
                        break;
                    }
                }
            }
            if (!parameterRejected) {
                Log.i("SPAYSDK:SpayValidity", "[PASS] Using parameters Level check");
                // -999 is the sentinel for "all checks passed" and maps to errorCode 2 below.
                errorReason = -999;
            } else {
                Log.i("SPAYSDK:SpayValidity", "[FAIL] Using parameters Level check");
                errorReason = -10;
            }
        }

        // The reason goes into the bundle and the coarse code into the callback. For example -360
        // maps to code 0 and SPAY_VALIDITY_FAIL, -10 maps to -99 and PARTNER_INFO_INVALID, and
        // -357 maps to 1.
        Bundle errorData = new Bundle();
        errorData.putInt("errorReason", errorReason);
        int errorCode;
        if (errorReason == -999) {
            errorCode = 2;
        } else if (errorReason == -361 || errorReason == -360) {
            errorCode = 0;
        } else if (errorReason == -11 || errorReason == -10) {
            errorCode = -99;
        } else {
            switch (errorReason) {
                case -358:
                    errorCode = -99;
                    break;
                case -357:
                case -356:
                    errorCode = 1;
                    break;
                case -352:
                case -351:
                case -350:
                    errorCode = 0;
                    break;
                default:
                    StringBuilder message = new StringBuilder("sdk can not catch spay status. ");
                    // Reasons not listed, such as an unexpected validator status, are logged and
                    // reported with code 0.
                    Log.e("SPAYSDK:SpayValidity", message.append(validator.getStatus()).toString());
                    errorCode = 0;
                    break;
            }
        }

        boolean failed = 2 != errorCode;
        // Partner-side problems (-10, -11, -358) take a separate result code, so the caller can
        // tell them apart from problems with the installed app.
        if (errorCode == -99) {
            Log.w("SPAYSDK:StubBase", "postRequest - partnerInfoInvalid");
            request.notifyError(ResultCode.PARTNER_INFO_INVALID, errorCode, errorData);
            return false;
        }
        if (!failed) {
            // The request runs at the validator's SDK level unless a web service type declares a
            // higher WEB_CHECKOUT_API_LEVEL, in which case that higher level wins.
            request.apiLevel = validator.sdkVersion;
            Bundle requestData = request.sdk.getPartnerInfo().getData();
            String serviceType = requestData.getString("PartnerServiceType");
            if (SpaySdk.ServiceType.WEB_PAYMENT.toString().equals(serviceType)
                    || SpaySdk.ServiceType.MOBILEWEB_PAYMENT.toString().equals(serviceType)) {
                SpaySdk.ApiLevel webCheckoutLevel = SpaySdk.ApiLevel.of(requestData.getString("WEB_CHECKOUT_API_LEVEL", ""));
                if (request.apiLevel.compareTo(webCheckoutLevel) < 0) {
                    Log.d("SPAYSDK:StubBase", "web checkout api level is higher than manifest.");
                    request.apiLevel = webCheckoutLevel;
                }
            }
            return true;
        }
        Log.w("SPAYSDK:StubBase", "postRequest - init error " + errorCode + " -  reason: " + errorReason);
        request.notifyError(ResultCode.SPAY_VALIDITY_FAIL, errorCode, errorData);
        return false;
    }

    public static class StubFactory<T extends IInterface> {
        public StubFactory() {
        }

        /**
         * Reuses a live cached instance for the service name, otherwise builds and caches a new
         * one. For the app-to-app service name, leftover queued requests on a reused instance are
         * dropped without notification.
         */
        public StubBase<T> obtainStub(Context context, String serviceName, BinderConverter<T> converter) {
            WeakReference<StubBase> reference = StubBase.stubCache.get(serviceName);
            StubBase<T> stub;
            if (reference != null && reference.get() != null) {
                Log.i("SPAYSDK:StubBase", "Found stub reference of " + serviceName);
                stub = reference.get();
                if (TextUtils.equals(serviceName, "com.samsung.android.spay.sdk.v2.service.AppToAppService")) {
                    synchronized (stub.lock) {
                        if (stub.requestQueue.size() > 0) {
                            Log.i("SPAYSDK:StubBase", "Clear pending requests of " + serviceName);
                            stub.clearRequests(false);
                        }
                    }
                }
            } else {
                // The listener argument passed here is null; the converter passed in is used only
                // when a new instance is created, so a cached instance keeps its first converter.
                stub = new StubBase<>(context, serviceName, converter, null);
                WeakReference<StubBase> newReference = new WeakReference<>(stub);
                StubBase.stubCache.put(serviceName, newReference);
            }
            return stub;
        }
    }

    /**
     * Supplied by the caller so one StubBase class can wrap any AIDL interface type.
     */
    public interface BinderConverter<K extends IInterface> {
        K convert(IBinder binder);
    }
}
