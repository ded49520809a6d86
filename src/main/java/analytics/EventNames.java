/*
 * Groups analytics event-name strings into fixed lists, exposes some of them through a map keyed
 * by group number, and answers whether a name is a revenue event. The map is filled once in the
 * static initializer, so it is ready before any caller can read it.
 */
package analytics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventNames {

    /**
     * Holds every name in ltvEvents plus three more, so any LTV threshold name also counts as
     * revenue in isRevenueEvent. Arrays.asList fixes the size: add or remove throws, though set
     * can still replace an element.
     */
    public static final List<String> revenueEvents = Arrays.asList(
            "AdLTV_OneDay_Top10Percent",
            "AdLTV_OneDay_Top20Percent",
            "AdLTV_OneDay_Top30Percent",
            "AdLTV_OneDay_Top40Percent",
            "AdLTV_OneDay_Top50Percent",
            "AdLTV_OneDay_Top60Percent",
            "Ad_Impression_Revenue",
            "Total_Ads_Revenue_001",
            "Ad_Memory_Limited"
    );

    public static final List<String> adEvents = Arrays.asList(
            "Ad_Request", "Ad_Loaded", "Ad_Failed",
            "Ad_Show",
            "Ad_Showing", "Ad_Impression", "Ad_Show_Failed",
            "Ad_Click",
            "Ad_Close", "Ad_GottenCredit"
    );

    public static final List<String> consentEvents = Arrays.asList(
            "show_sdk_consent_privacy",
            "click_sdk_consent_back_key",
            "click_sdk_consent_save_accept",
            "click_sdk_consent_save_reject",
            "click_sdk_consent_more",
            "consent_gdpr_yes",
            "consent_gdpr_no",
            "show_sdk_consent_option"
    );

    /**
     * These six names are repeated, not shared, at the start of revenueEvents, so editing one list
     * leaves the other unchanged.
     */
    public static final List<String> ltvEvents = Arrays.asList(
            "AdLTV_OneDay_Top10Percent",
            "AdLTV_OneDay_Top20Percent",
            "AdLTV_OneDay_Top30Percent",
            "AdLTV_OneDay_Top40Percent",
            "AdLTV_OneDay_Top50Percent",
            "AdLTV_OneDay_Top60Percent"
    );

    public static final List<String> emptyEvents = Collections.emptyList();

    /**
     * Key 3 maps to an empty list, while any key other than 1, 2 or 3 gets null from get, so
     * callers must tell these two cases apart.
     */
    public static final Map<Integer, List<String>> eventsByGroup = new HashMap<>(3);

    static {
        eventsByGroup.put(1, adEvents);
        eventsByGroup.put(2, consentEvents);
        eventsByGroup.put(3, emptyEvents);
    }

    /**
     * Matches by a linear String.equals scan, so it is case-sensitive. For example,
     * "Ad_Impression_Revenue" gives true, but "ad_impression_revenue" and "Ad_Impression" give
     * false.
     */
    public static boolean isRevenueEvent(String name) {
        return revenueEvents.contains(name);
    }
}
