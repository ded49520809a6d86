package app.tenor;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.renvelix.messaging.module.ui.gif.GifSearchItem;
import com.renvelix.messaging.module.ui.gif.tenor.event.GifsResponse;
import com.welrovan.overlay.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.Single;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The GIF search service (Tenor): searches by keyword, or lists a category of the GIF panel. Its
 * base URL and key are settings (the tenor_api_base_url and tenor_api_key strings); setting baseUrl
 * points it elsewhere.
 */
public class TenorApi {

    /** Kind of a category search: the featured GIFs (the panel's first category) or a keyword. */
    public static final int KIND_CATEGORY = 12;
    public static final int KIND_FEATURED = 13;

    public static String baseUrl;
    public static final OkHttpClient client = new OkHttpClient();
    public static final Gson gson = new Gson();

    /** A keyword search: limit results from the page cursor pos ("" for the first page). */
    public static Single<GifsResponse> search(Context context, String keyword, int limit, String pos) {
        return Single.fromCallable(() -> get(context, "search", keyword, limit, pos));
    }

    /** A page of one category of the panel: the featured GIFs, or the category's name searched. */
    public static Single<GifsResponse> searchCategory(Context context, String category, int kind, String pos) {
        return Single.fromCallable(() -> kind == KIND_FEATURED
                ? get(context, "featured", null, 30, pos)
                : get(context, "search", category, 30, pos));
    }

    public static GifsResponse get(Context context, String path, String query, int limit, String pos)
            throws IOException {
        String base = baseUrl != null ? baseUrl : context.getString(R.string.tenor_api_base_url);
        Uri.Builder uri = Uri.parse(base).buildUpon().appendPath(path)
                .appendQueryParameter("key", context.getString(R.string.tenor_api_key))
                .appendQueryParameter("limit", String.valueOf(limit))
                .appendQueryParameter("media_filter", "gif,tinygif,mp4")
                .appendQueryParameter("locale", Locale.getDefault().toString());
        if (query != null) {
            uri.appendQueryParameter("q", query);
        }
        if (pos != null && !pos.isEmpty()) {
            uri.appendQueryParameter("pos", pos);
        }
        Request request = new Request.Builder().url(uri.build().toString()).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("GIF search failed: " + response.code());
            }
            return gson.fromJson(response.body().charStream(), GifsResponse.class);
        }
    }

    /** The panel's items: the small GIF to show and send, and the MP4 of each result. */
    public static List<GifSearchItem> toSearchItems(GifsResponse response) {
        List<GifSearchItem> items = new ArrayList<>();
        for (GifsResponse.Result result : response.getResults()) {
            if (result.mediaFormats == null) {
                continue;
            }
            GifsResponse.Media gif = result.mediaFormats.get("tinygif");
            if (gif == null) {
                gif = result.mediaFormats.get("gif");
            }
            if (gif == null) {
                continue;
            }
            GifSearchItem item = new GifSearchItem();
            item.id = result.id;
            item.type = GifSearchItem.TYPE_TENOR;
            item.dateTime = (long) result.created;
            item.url = result.itemUrl;
            item.gifUrl = gif.url;
            GifsResponse.Media mp4 = result.mediaFormats.get("mp4");
            item.mp4Url = mp4 == null ? null : mp4.url;
            items.add(item);
        }
        return items;
    }
}
