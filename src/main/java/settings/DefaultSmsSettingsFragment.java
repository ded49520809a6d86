package settings;

import app.host.AgreementActions;

/**
 * Holds the handler for the user agreement, privacy policy and notification permission links of
 * the default-SMS settings, set once by the start-up delegate.
 */
public class DefaultSmsSettingsFragment {

    public static AgreementActions agreementHandler;

    public static void setAgreementHandler(AgreementActions handler) {
        agreementHandler = handler;
    }
}
