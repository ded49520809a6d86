/*
 * Builds the bid request sent to CDB from the providers handed to the constructor, all held in
 * final fields. The publisher section takes the app package name, the publisher id and the nested
 * context data. The user section takes values from sessionProvider and deviceInfo plus the merged
 * user data. One slot entry is added per input slot, and regs are added only when deviceInfo
 * reports a flag. mergeNestedMaps turns each flattened map of dotted keys into a tree before it is
 * placed in the request, and fetchUserAgent hands back the pending user-agent future from
 * contextLoader.
 */
package app.webview;

import requestdata.ContextDataFlattener;
import requestdata.ConsentProvider;
import requestdata.UserDataProvider;

import app.util3.ConfigProvider;
import app.util3.UserIdFormatter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.criteo.publisher.context.ContextData;
import com.criteo.publisher.model.CdbRegs;
import com.criteo.publisher.model.CdbRequest;
import com.criteo.publisher.model.CdbRequestSlot;
import com.criteo.publisher.model.Publisher;
import com.criteo.publisher.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import ads.mediation.AdIdentifier;

public class CdbRequestBuilder {

  @NonNull
  public final Context context;

  @NonNull
  public final String criteoPublisherId;

  @NonNull
  public final EventStorage contextLoader;

  @NonNull
  public final app.util3.ReportConfig sessionProvider;

  @NonNull
  public final consent.ConnectivityChecker deviceInfo;

  @NonNull
  public final ids.IdProvider idProvider;

  @NonNull
  public final ConfigProvider configProvider;

  @NonNull
  public final AdIdentifier sdkProvider;

  @NonNull
  public final UserDataProvider userDataProvider;

  @NonNull
  public final ConsentProvider userSettings;

  public CdbRequestBuilder(
      @NonNull Context context,
      @NonNull String criteoPublisherId,
      @NonNull EventStorage contextLoader,
      @NonNull app.util3.ReportConfig sessionProvider,
      @NonNull consent.ConnectivityChecker deviceInfo,
      @NonNull ids.IdProvider idProvider,
      @NonNull ConfigProvider configProvider,
      @NonNull AdIdentifier sdkProvider,
      @NonNull UserDataProvider userDataProvider,
      @NonNull ConsentProvider userSettings) {
    this.context = context;
    this.criteoPublisherId = criteoPublisherId;
    this.contextLoader = contextLoader;
    this.sessionProvider = sessionProvider;
    this.deviceInfo = deviceInfo;
    this.idProvider = idProvider;
    this.configProvider = configProvider;
    this.sdkProvider = sdkProvider;
    this.userDataProvider = userDataProvider;
    this.userSettings = userSettings;
  }

  /**
   * Merges maps whose keys are dot-separated paths into one tree of nested linked maps.
   * Keys with an empty segment are ignored, and a value already present is never overwritten.
   */
  @SafeVarargs
  @NonNull
  @VisibleForTesting
  public final Map<String, Object> mergeNestedMaps(Map<String, Object>... mapsToMerge) {
    Map<String, Object> mergedMap = new LinkedHashMap<>();

    // Identity set of the subtrees created during this call. A map value supplied by a caller is
    // never in it, so it counts as a leaf and is never walked into or written to.
    Set<Map<String, Object>> valueSet =
        Collections.newSetFromMap(new IdentityHashMap<Map<String, Object>, Boolean>());

    for (Map<String, Object> currentMap : mapsToMerge) {
      for (Map.Entry<String, Object> entry : currentMap.entrySet()) {
        // The -1 limit keeps trailing empty strings, so "a.b." splits to ["a","b",""] and is
        // rejected. Without the limit it would quietly merge as "a.b". An empty key splits to [""]
        // and is rejected as well.
        String[] keyParts = entry.getKey().split("\\.", -1);
        if (containsEmptySegment(keyParts)) {
          continue;
        }
        Map<String, Object> currentTree = mergedMap;
        int keysToSkip = 1;
        // Walks every segment except the last, creating subtrees on the way. For "a.b.c"=1 this
        // builds {a:{b:{c:1}}}, and a later "a.b.d"=2 reuses those subtrees.
        for (int i = 0; i < keyParts.length - keysToSkip; i++) {
          String part = keyParts[i];
          if (!currentTree.containsKey(part)) {
            Map<String, Object> subTree = new LinkedHashMap<>();
            valueSet.add(subTree);
            currentTree.put(part, subTree);
            currentTree = subTree;
          } else {
            Object value = currentTree.get(part);
            if (valueSet.contains(value)) {
              currentTree = (Map<String, Object>) value;
            } else {
              // The prefix already holds a leaf value. For "a"=1 followed by "a.b"=2, the second
              // entry is dropped rather than replacing 1 with a map.
              currentTree = null;
              break;
            }
          }
        }
        String lastSegment = keyParts[keyParts.length - 1];
        // First write wins, so maps earlier in the argument list take precedence over later ones
        // on the same path.
        if (currentTree != null && !currentTree.containsKey(lastSegment)) {
          currentTree.put(lastSegment, entry.getValue());
        }
      }
    }

    return mergedMap;
  }

  public final boolean containsEmptySegment(String[] segments) {
    for (String segment : segments) {
      if (segment.isEmpty()) {
        return true;
      }
    }
    return false;
  }

  @Nullable
  public final CdbRegs buildRegs() {
    // A null flag means no regs object, so the request carries null regs.
    Boolean regsObject = deviceInfo.archivedMode();

    return regsObject == null ? null : new CdbRegs(regsObject);
  }

  @NonNull
  public CdbRequest buildRequest(@NonNull List<BaseActivity2> cdbRequestSlots, @NonNull ContextData contextData) {
    Map<String, Object> publisherContextData =
        mergeNestedMaps(ContextDataFlattener.onItemLongClicked(contextData));

    Publisher publisher = new Publisher(context.getPackageName(), criteoPublisherId, publisherContextData);

    // The userDataProvider map is passed first, so its values win over the consent provider's
    // flattened data wherever both have the same path.
    Map<String, Object> userData =
        mergeNestedMaps(
            userDataProvider.nativeAdAdapter(), ContextDataFlattener.onItemLongClicked(userSettings.onItemLongClicked()));

    User user =
        new User(
            sessionProvider.onDialogConfirmed(),
            UserIdFormatter.onItemLongClicked(deviceInfo.AdSdkManager()),
            UserIdFormatter.onItemLongClicked(deviceInfo.blockedAvailable()),
            userData);

    return new CdbRequest(
        idProvider.onDialogConfirmed(),
        publisher,
        user,
        configProvider.getConfigValue(),
        sdkProvider.onDialogConfirmed(),
        deviceInfo.BitmapCache(),
        buildRequestSlots(cdbRequestSlots),
        buildRegs());
  }

  @NonNull
  public final CdbRequestSlot buildRequestSlot(BaseActivity2 cdbRequestSlot) {
    // idProvider.onDialogConfirmed() is called again for each slot, separately from the call made
    // for the request itself.
    return new CdbRequestSlot(
        idProvider.onDialogConfirmed(),
        cdbRequestSlot.getImpressionId(),
        cdbRequestSlot.onItemLongClicked(),
        cdbRequestSlot.onDialogConfirmed());
  }

  @NonNull
  public final List<CdbRequestSlot> buildRequestSlots(List<BaseActivity2> cdbRequestSlots) {
    // Keeps the input order, and an empty input gives an empty list.
    List<CdbRequestSlot> output = new ArrayList<>();
    for (BaseActivity2 cdbRequestSlot : cdbRequestSlots) {
      output.add(buildRequestSlot(cdbRequestSlot));
    }
    return output;
  }

  @NonNull
  public Future<String> fetchUserAgent() {
    // Returns the future as is without waiting, so callers decide when to block on the user agent.
    return contextLoader.BitmapCache();
  }

}
