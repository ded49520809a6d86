package recyclerView;

/** Whether GDPR consent applies to this user, as the ad SDK reported it at start-up. */
public enum ConsentStatus {
    APPLIES, DOES_NOT_APPLY, UNKNOWN
}
