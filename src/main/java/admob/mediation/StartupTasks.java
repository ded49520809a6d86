package admob.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdResponse;

/**
 * Start-up work of the MAX back-end, and the optional Amazon bid that a MAX load may wait for.
 * The Amazon step runs only when Amazon's SDK has been initialized.
 */
public class StartupTasks {

    public interface Callback {
        void onSuccess(@NonNull DTBAdResponse response);

        void onFailure(@NonNull AdError adError);
    }

    public interface StartupCallback extends Callback {
    }

    /** Runs once the MAX back-end starts: applies the targeting keywords. */
    public static void runStartupTasks(Context context) {
        KeywordsManager.getInstance().updateKeywords();
    }

    public static boolean isEnabled(Context context) {
        return AdRegistration.isInitialized();
    }

    public static boolean shouldUseAmazon(Context context) {
        return isEnabled(context);
    }

    /**
     * The app names no Amazon slot, so no bid can be requested: the callback gets the failure and
     * the ad loads without a bid.
     */
    public static void load(Context context, @NonNull Callback callback) {
        callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "No Amazon slot configured"));
    }

    public static void loadAmazonBid(Context context, @NonNull StartupCallback callback) {
        load(context, callback);
    }
}
