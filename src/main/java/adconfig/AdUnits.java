package adconfig;

/**
 * The ad units of the app's ad placements (the units the ad platform is asked for).
 */
public class AdUnits {

    public enum AdPlacement {
        NATIVE_CONVERSATION_LIST("native_conversation_list");

        public final String unitId;

        AdPlacement(String unitId) {
            this.unitId = unitId;
        }
    }

    public static String getAdUnitId(AdPlacement placement) {
        return placement.unitId;
    }
}
