package ads.consent;

/**
 * Answer of a consent request: whether the user is subject to GDPR, so a consent form is due.
 */
public interface ConsentCallback {
    void onResult(boolean subjectToGdpr);
}
