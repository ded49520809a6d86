package recyclerView;

/**
 * Holds the consent state an ad back-end learned when its SDK started.
 */
public class ConsentState {
    public ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    public void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }
}
