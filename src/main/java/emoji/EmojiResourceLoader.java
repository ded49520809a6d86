/*
 * Reads the XML files of an emoji directory under EmojiEnvironment.rootPath. getSelectorStates
 * turns drawable/<name>.xml into the selected and normal PNG file names. parseStringArrays turns
 * each named array into a list of its item texts, and is used by getEmojiCategories for
 * values/emoji-categories.xml and by getEmojiConfig for values/emoji_config.xml. Each method loads
 * the whole file into memory, then pull-parses it. Read and parse errors are printed and whatever
 * was collected so far is returned, so callers get an empty list or map, never null.
 */
package emoji;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;


public class EmojiResourceLoader {

    /**
     * Copied once when the class is initialised; every path built here has the form
     * rootDir/<emojiDir>/...
     */
    public static final String rootDir = EmojiEnvironment.rootPath;

    public static volatile EmojiResourceLoader instance = null;

    /**
     * Lazy singleton with double-checked locking; the loader keeps no state of its own.
     */
    public static EmojiResourceLoader getInstance() {
        if (instance == null) {
            synchronized (EmojiResourceLoader.class) {
                if (instance == null) {
                    instance = new EmojiResourceLoader();
                }
            }
        }
        return instance;
    }

    private EmojiResourceLoader() {
    }

    public List<String> getSelectorStates(String emojiDir, String categoryName) {
        String targetPath = rootDir + "/" + emojiDir + "/drawable";
        File xmlFile = new File(targetPath, categoryName + ".xml");
        InputStream is = null;
        try {
            FileInputStream fileStream = new FileInputStream(xmlFile);
            // The file is copied into an in-memory stream so it can be closed before parsing. If
            // it cannot be opened, is stays null and the parse below ends in the empty result.
            int length = fileStream.available();
            byte[] buf = new byte[length];
            fileStream.read(buf);
            is = new ByteArrayInputStream(buf);
            fileStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<String> list = new ArrayList<>();
        try {
            try {
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                XmlPullParser pullParser = factory.newPullParser();
                pullParser.setInput(is, "UTF-8");
                int eventType = pullParser.getEventType();

                String selectorEnable = "";
                String selectorDisable = "";
                while (eventType != XmlPullParser.END_DOCUMENT) {

                    String tagName = pullParser.getName();
                    switch (eventType) {

                        case XmlPullParser.START_TAG:
                            if ("item".equals(tagName)) {
                                // Only the first attribute of each item is checked. If it is
                                // android:state_selected, the file name comes from the second
                                // attribute; if it is android:drawable, from the first. The
                                // @drawable/ prefix is cut and .png added, so "@drawable/tab_on"
                                // gives tab_on.png. A later item of the same kind replaces an
                                // earlier one.
                                String id = pullParser.getAttributeName(0);
                                if ("android:state_selected".equals(id)) {
                                    selectorEnable = pullParser.getAttributeValue(1).replace("@drawable/", "") + ".png";
                                } else if ("android:drawable".equals(id)) {
                                    selectorDisable = pullParser.getAttributeValue(0).replace("@drawable/", "") + ".png";
                                }
                            }
                            break;

                        case XmlPullParser.END_TAG:
                            // At the end of the selector the pair is added, selected first and
                            // normal second, only when both were found.
                            if ("selector".equals(tagName)) {
                                if (!TextUtils.isEmpty(selectorEnable)
                                        && !TextUtils.isEmpty(selectorDisable)) {
                                    list.add(selectorEnable);
                                    list.add(selectorDisable);
                                }
                            }
                            break;

                    }
                    eventType = pullParser.next();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return list;
    }

    /**
     * Maps category name to emoji code strings, read from values/emoji-categories.xml.
     */
    public Map<String, List<String>> getEmojiCategories(String emojiDir) {
        String targetPath = rootDir + "/" + emojiDir + "/values";
        return parseStringArrays(new File(targetPath, "/emoji-categories.xml"));
    }

    /**
     * Maps config array names such as emoji_category_name and emoji_category_icons to their items,
     * read from values/emoji_config.xml.
     */
    public Map<String, List<String>> getEmojiConfig(String emojiDir) {
        String targetPath = rootDir + "/" + emojiDir + "/values";
        return parseStringArrays(new File(targetPath, "/emoji_config.xml"));
    }

    public final Map<String, List<String>> parseStringArrays(File xmlFile) {
        InputStream is = null;
        try {
            FileInputStream fileStream = new FileInputStream(xmlFile);
            int length = fileStream.available();
            byte[] buf = new byte[length];
            fileStream.read(buf);
            is = new ByteArrayInputStream(buf);
            fileStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, List<String>> result = new HashMap<>();
        try {
            try {
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                XmlPullParser pullParser = factory.newPullParser();
                pullParser.setInput(is, "UTF-8");
                int eventType = pullParser.getEventType();

                String arrayName = null;
                List<String> list = null;
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    String tagName = pullParser.getName();
                    switch (eventType) {

                        case XmlPullParser.START_TAG:

                            // An array's name is its first attribute value, and a fresh list
                            // starts for its items. Item text read with nextText goes to the
                            // current list, and items before any array are dropped.
                            if ("string-array".equals(tagName) || "array".equals(tagName)) {
                                arrayName = pullParser.getAttributeValue(0);
                                list = new ArrayList<>();
                            } else if ("item".equals(tagName)) {
                                String text = pullParser.nextText();
                                if (list != null) {
                                    list.add(text);
                                }
                            }
                            break;

                        case XmlPullParser.END_TAG:
                            // Stored when the array closes; an array name seen twice keeps only
                            // the later list.
                            if (("string-array".equals(tagName) || "array".equals(tagName)) && arrayName != null) {
                                result.put(arrayName, list);
                            }
                            break;
                    }
                    eventType = pullParser.next();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


}
