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
        // On error, the session fallback number is shown with the same deflection reason.
        parent.deflectionView.showCallDeflection(parent.session.fallbackNumber, mDeflection.deflectedReason);
    }

    @Override
    public void onSuccess(Object responseValue) {
        CompanySettings company = ((GetCompany.Result) responseValue).company;
        // A null or empty company number also falls back to the session number.
        if (TextUtils.isEmpty(company.phoneNumber)) {
            parent.deflectionView.showCallDeflection(parent.session.fallbackNumber, mDeflection.deflectedReason);
        } else {
            parent.deflectionView.showCallDeflection(company.phoneNumber, mDeflection.deflectedReason);
        }
    }
}
