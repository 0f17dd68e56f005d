package co.lorbemex.android;

import android.text.TextUtils;

public class DeflectPhoneCallback implements
        UseCase.UseCaseCallback {

    public final DeflectionController parent;
    public final PstnChannel mDeflection;

    public DeflectPhoneCallback(DeflectionController parent,
                                PstnChannel deflection) {
        this.parent = parent;
        mDeflection = deflection;
    }

    @Override
    public void onError() {
        // On error, the configured fallback number is shown with the same deflection reason.
        parent.getListener().startInAppIvrCall(parent.getConfiguration().phoneNumber, mDeflection.deflectedReason);
    }

    @Override
    public void onSuccess(Object responseValue) {
        CompanySettings company = ((GetCompany.Response) responseValue).company;
        // A null or empty company number also falls back to the configured number.
        if (TextUtils.isEmpty(company.phoneNumber)) {
            parent.getListener().startInAppIvrCall(parent.getConfiguration().phoneNumber, mDeflection.deflectedReason);
        } else {
            parent.getListener().startInAppIvrCall(company.phoneNumber, mDeflection.deflectedReason);
        }
    }
}
