/*
 * Static predicates that classify MIME type strings by prefix or exact match, plus helpers that
 * map between URLs, extensions and types through the platform MimeTypeMap. Prefix and text checks
 * are case-sensitive, while the vCard and ogg checks ignore case, and a null type makes every
 * predicate return false. getMimeCategory chains the predicates into integer codes.
 */
package app.support;

import android.webkit.MimeTypeMap;

public final class MimeTypes {
    private MimeTypes() {
    }

    public static boolean isVideoMimeType(String mimeType) {
        return (mimeType != null) && mimeType.startsWith("video/");
    }

    public static boolean isAudioMimeType(String mimeType) {
        // "application/ogg" counts as audio even though it lacks the audio/ prefix.
        return (mimeType != null) && (mimeType.startsWith("audio/") ||
                mimeType.equalsIgnoreCase("application/ogg"));
    }

    public static boolean isImageMimeType(String mimeType) {
        return (mimeType != null) && mimeType.startsWith("image/");
    }

    public static boolean isVCardMimeType(String mimeType) {
        return (mimeType != null) && mimeType.equalsIgnoreCase("text/x-vCard");
    }

    public static boolean isMediaMimeType(String mimeType) {
        return isAudioMimeType(mimeType) || isVideoMimeType(mimeType) ||
                isImageMimeType(mimeType) || isVCardMimeType(mimeType);
    }

    /**
     * Same four predicates as isMediaMimeType in another order, so both methods always give the
     * same result.
     */
    public static boolean isMediaOrContactMimeType(String mimeType) {
        return isImageMimeType(mimeType) || isVideoMimeType(mimeType)
                || isAudioMimeType(mimeType) || isVCardMimeType(mimeType);
    }

    /**
     * Exact, case-sensitive match only; "text/plain; charset=utf-8" or "TEXT/HTML" gives false.
     */
    public static boolean isTextMimeType(String mimeType) {
        return "text/plain".equals(mimeType) ||
                "text/html".equals(mimeType) ||
                "application/vnd.wap.xhtml+xml".equals(mimeType);
    }

    /**
     * Falls back to defaultMimeType when the URL yields no extension or MimeTypeMap knows no type
     * for it.
     */
    public static String getMimeTypeFromUrl(String url, String defaultMimeType) {
        String mimeType = defaultMimeType;

        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(url);

        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();

        String mineType = mimeTypeMap.getMimeTypeFromExtension(fileExtension);

        if (mineType != null) {
            mimeType = mineType;
        }

        return mimeType;
    }

    public static String EXT_MP4 = "mp4";
    public static String EXT_3GP = "3gp";
    public static String EXT_DAT = "dat";

    /**
     * Case-sensitive: "video/MP4" and any other type fall through to "dat".
     */
    public static String getVideoExtension(final String  mimeType) {
        String ext;

        if ("video/mp4".equals(mimeType)) {
            ext = EXT_MP4;
        } else if ("video/3gpp".equals(mimeType)) {
            ext = EXT_3GP;
        } else {
            ext = EXT_DAT;
        }

        return ext;
    }

    public static String getExtensionFromMimeType2(String mimeType) {
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        return mimeTypeMap.getExtensionFromMimeType(mimeType);
    }

    // Category codes: 0 image, 1 video, 2 audio, 4 other, 5 text.
    public static int getMimeCategory(String mimeType) {
        int category;
        // Text is tested first. For example, "text/html" gives 5 and "application/ogg" gives 2,
        // while "text/x-vCard" gives 4 because vCard is not tested here.
        if (isTextMimeType(mimeType)) category = 5; else
        if (isImageMimeType(mimeType)) category = 0; else
        if (isAudioMimeType(mimeType)) category = 2; else
        if (isVideoMimeType(mimeType)) category = 1; else
            category = 4;
        return category;
    }

}
