/*
 * Applies fetched company settings to a MenuPresenter. It copies the email-enhancement and
 * PSTN-fallback flags, applies the company, and caches it on the presenter and on the presenter's
 * GetCompany use case. It then shows the FAQ page when the cached company has an enabled FAQ
 * setting, getUjetContext() holds no menu key, and the fragment is still added. On error the view
 * is finished if the fragment is attached.
 */
package co.lorbemex.android;

import android.text.TextUtils;

import co.lorbemex.android.clean.entity.company.FaqSetting;

public class CompanyCallback implements UseCase.UseCaseCallback {
    public final MenuPresenter presenter;

    public CompanyCallback(MenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        CompanySettings companySettings = ((GetCompany.Response) response).company;
        this.presenter.setEmailEnhancementEnabled(companySettings.isEmailEnhancementEnabled);
        this.presenter.setPstnFallbackEnabled(companySettings.isPstnFallbackEnabled);
        this.presenter.applyCompany(companySettings);
        MenuPresenter menuPresenter = this.presenter;
        menuPresenter.setCachedCompany(companySettings);
        menuPresenter.getGetCompany().setCompany(companySettings);
        CompanySettings company = this.presenter.getCachedCompany();
        FaqSetting faqSetting;
        boolean shouldShowFaq = true;
        // A non-empty menu key always suppresses the FAQ, even when the company enables it. A null
        // company or a null FAQ setting also suppresses it.
        if (company == null || (faqSetting = company.faqSetting) == null || !faqSetting.isEnabled() || !TextUtils.isEmpty(this.presenter.getUjetContext().getMenuKey())) {
            shouldShowFaq = false;
        }
        if (shouldShowFaq) {
            MenuPresenter currentPresenter = this.presenter;
            // The FAQ is shown and the shown flag is set only while the fragment is attached.
            // Otherwise the flag stays as it was.
            if (currentPresenter.view.isFragmentAdded()) {
                this.presenter.view.showFaq(company.faqSetting.url);
                this.presenter.setFaqShown(true);
            }
        }
    }

    @Override
    public void onError() {
        if (this.presenter.view.isFragmentAdded()) {
            this.presenter.view.finish();
        }
    }
}
