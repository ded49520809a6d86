package ads.consent;

/** Called when a consent form closes. */
public interface DismissListener {
    void onDismiss();
}
