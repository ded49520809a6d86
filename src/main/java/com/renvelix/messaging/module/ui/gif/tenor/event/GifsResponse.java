package com.renvelix.messaging.module.ui.gif.tenor.event;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One page of the GIF search service's answer: the GIFs and the cursor of the next page.
 */
public class GifsResponse {

    public List<Result> results = new ArrayList<>();
    public String next;

    public static class Result {
        public String id;
        public double created;
        @SerializedName("itemurl")
        public String itemUrl;
        @SerializedName("media_formats")
        public Map<String, Media> mediaFormats;
    }

    public static class Media {
        public String url;
    }

    public String getNext() {
        return next == null ? "" : next;
    }

    public List<Result> getResults() {
        return results == null ? new ArrayList<>() : results;
    }
}
