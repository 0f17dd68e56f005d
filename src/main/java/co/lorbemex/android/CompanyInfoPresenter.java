package co.lorbemex.android;

/**
 * Keeps the support company's settings for a screen that shows them (CompanyInfoCallback fills it):
 * the e-mail form and phone fallback flags, and the network quality below which a call falls back
 * to the phone.
 */
public final class CompanyInfoPresenter {
    public final View view;
    public CompanySettings company;
    public boolean emailEnhancementEnabled;
    public boolean pstnFallbackEnabled;
    public double fallbackSensitivity = 0.85;

    public CompanyInfoPresenter(View view) {
        this.view = view;
    }

    public static void setEmailEnhancementEnabled(CompanyInfoPresenter presenter, boolean enabled) {
        presenter.emailEnhancementEnabled = enabled;
    }

    public static void setPstnFallbackEnabled(CompanyInfoPresenter presenter, boolean enabled) {
        presenter.pstnFallbackEnabled = enabled;
    }

    /** The company's fallback threshold (else the configured one) while fallback is on; 0.85 when it is off. */
    public static void applyCompany(CompanyInfoPresenter presenter, CompanySettings company) {
        Double threshold = company.fallbackNumberThreshold;
        presenter.fallbackSensitivity = !presenter.pstnFallbackEnabled ? 0.85
                : threshold != null ? threshold : Injection.getConfiguration().pstnFallbackSensitivity;
    }

    public interface View {
        void setCompany(CompanySettings company);
    }
}
