package co.lorbemex.android;

import android.text.TextUtils;

import co.lorbemex.android.clean.entity.company.FaqSetting;

/**
 * Applies the fetched company settings to the channel menu and shows the FAQ when that applies.
 */
public class CompanyCallback implements UseCase.UseCaseCallback {
    public final ChannelMenuPresenter presenter;

    public CompanyCallback(ChannelMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // co.lorbemex.android.UseCase.UseCaseCallback
    public void onSuccess(Object response) {
        CompanySettings companySettings = ((GetCompany.Response) response).company;
        ChannelMenuPresenter.setEmailEnhancementEnabled(this.presenter, companySettings.isEmailEnhancementEnabled);
        ChannelMenuPresenter.setPstnFallbackEnabled(this.presenter, companySettings.isPstnFallbackEnabled);
        ChannelMenuPresenter.applyCompany(this.presenter, companySettings);
        ChannelMenuPresenter menuPresenter = this.presenter;
        // The company must be stored before the FAQ check below, because that check reads it back
        // from the presenter.
        menuPresenter.company = companySettings;
        menuPresenter.companyStore.setCompany(companySettings);
        CompanySettings company = this.presenter.company;
        FaqSetting faqSetting;
        boolean shouldShowFaq = true;
        // The FAQ shows only when the company has an enabled FAQ setting and the args carry no
        // menu key.
        if (company == null || (faqSetting = company.faqSetting) == null || !faqSetting.isEnabled() || !TextUtils.isEmpty(this.presenter.args.menuKey)) {
            shouldShowFaq = false;
        }
        if (shouldShowFaq) {
            ChannelMenuPresenter currentPresenter = this.presenter;
            // If the view is no longer active, the FAQ is neither shown nor marked as shown.
            if (currentPresenter.view.isActive()) {
                this.presenter.view.showFaq();
                ChannelMenuPresenter.setFaqShown(this.presenter, true);
            }
        }
    }

    @Override // co.lorbemex.android.UseCase.UseCaseCallback
    public void onError() {
        // If fetching the company fails, the screen is finished, but only while its view is still
        // active.
        if (this.presenter.view.isActive()) {
            this.presenter.view.finish();
        }
    }
}
