/*
 * Holds one cell of the GIF grid: either a search result tagged with its source type or the logo
 * marker.
 */
package com.renvelix.messaging.module.ui.gif;

public class GifSearchItem {
    public static final String TYPE_LOGO = "logo";

    public static final String TYPE_GIPHY = "giphy";
    public static final String TYPE_TENOR = "tenor";

    public String id;
    public String type;
    public long dateTime;
    public String url;
    public String gifUrl;
    public String mp4Url;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GifSearchItem that = (GifSearchItem) o;

        // Equality uses only id and dateTime, so the adapter treats an item with the same pair as
        // unchanged even if its URLs differ; hashCode mixes the same two fields.
        if (dateTime != that.dateTime) return false;
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (int) (dateTime ^ (dateTime >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "GifSearchItem{" +
                "id='" + id + '\'' +
                ", dateTime=" + dateTime +
                ", url='" + url + '\'' +
                ", gifUrl='" + gifUrl + '\'' +
                ", mp4Url='" + mp4Url + '\'' +
                '}';
    }
}
