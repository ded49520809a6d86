package app.avatar;

import app.support.MessageUtils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.welrovan.SubApplication;
import com.welrovan.overlay.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core3.AppHolder;
import app.lifecycle.ThemeDrawables;

/**
 * Draws the icon that represents the contact if we don't have a photo for that contact. This
 * includes the LetterTile avatar and the default avatars.
 */
public class LetterTileDrawable extends Drawable {

    /** The text to display to generate the tile. */
    public String displayName;

    /** The lookupKey to use to generated the background color for the tile. */
    public String colorKey;

    /** The type of contact shown */
    public int contactType = 1;

    public final Paint paint;
    public final Context context ;


    /**
     * Shared by all instances; color, text size and typeface are set again on every draw before
     * use.
     */
    public static final Paint tilePaint = new Paint();
    public static final Paint bitmapPaintUnused = new Paint();

    public static int defaultBackgroundColor;
    public static int defaultForegroundColor;
    public static TypedArray tileColors;
    public static TypedArray avatarColors;
    public static float letterRatio;
    public static Bitmap personBitmap;
    public static Bitmap accountBitmap;
    public static Bitmap businessBitmap;
    public static Bitmap voicemailBitmap;

    /** A reusable rect to get and set the dimensions of Drawable's. */
    public static final Rect srcRect = new Rect();
    /** A reusable char array to keep the one letter we draw. */
    public static final char[] letterBuffer = new char[1];

    /** Avatar image dimensions. Square. */
    public static int iconSize = 120;

    public float scale = 1.0f;
    public float verticalOffset = 0.0f;

    /** Whether the drawable should draw a circle or square. */
    public boolean circular = false;

    /**
     * Constructor for building a new drawable for the letter and background color.
     *
     * @param res The application's resources.
     */
    public LetterTileDrawable(Context context,final Resources res) {
        this.context = context;
        paint = new Paint();

        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setDither(true);

        // Every instance overwrites the static palette and default colors, so the most recently
        // constructed instance decides them for all. Only "default" picks the light palette; any
        // other value, including empty, picks the dark one.
        String theme = AppHolder.getInstance().getPreferences().getString("themes_style","");
        if (tileColors != null) {
            tileColors.recycle();
        }
        if (theme.equals("default")) {
            tileColors = res.obtainTypedArray(R.array.letter_tile_colors);
            defaultBackgroundColor = res.getColor(R.color.default_outgoing_avatar_background);
            defaultForegroundColor = res.getColor(R.color.default_outgoing_avatar_foreground);
        }else{
            tileColors = res.obtainTypedArray(R.array.letter_tile_dark_colors);
            defaultBackgroundColor = res.getColor(R.color.default_dark_outgoing_avatar_background);
            defaultForegroundColor = res.getColor(R.color.default_dark_outgoing_avatar_foreground);
        }

        // Runs once per process: after the first instance, bitmaps, letterRatio, tile font and
        // iconSize are never reloaded. accountBitmap may stay null here and is retried in
        // drawTile.
        if (avatarColors == null) {
            avatarColors = res.obtainTypedArray(R.array.avatar_foreground_colors);
            letterRatio = res.getFraction(R.dimen.letter_to_tile_ratio, 1, 1);
            personBitmap = BitmapFactory.decodeResource(res, R.drawable.ic_people_one);
            accountBitmap = ThemeDrawables.getThemeBitmap("ic_account_bg") ;
            businessBitmap = BitmapFactory.decodeResource(res,R.drawable.ic_business_white_120dp);
            voicemailBitmap = BitmapFactory.decodeResource(res,R.drawable.ic_voicemail_avatar);
            tilePaint.setTypeface(
                    Typeface.create(
                            res.getString(R.string.letter_tile_letter_font_family), Typeface.NORMAL));
            tilePaint.setTextAlign(Paint.Align.CENTER);
            tilePaint.setAntiAlias(true);
           iconSize = (int) res.getDimension(R.dimen.contact_list_icon_size);

        }
    }

    // Types: 1 person, 2 business, 3 voicemail, 4 account
    public static Bitmap getBitmapForType(int contactType) {
        // Unknown types fall back to the person bitmap.
        switch (contactType) {
            case 2:
                return businessBitmap;
            case 3:
                return voicemailBitmap;
            case 1:
                return personBitmap;
            case 4:
                return accountBitmap;
            default:
                return personBitmap;
        }
    }

    /**
     * @param key The key used to generate the tile color
     *
     * @return A new or recycled color for the specified key
     */
    public final int getAvatarColor(String key) {
        // Voicemail contacts and empty keys always get the default foreground color.
        if (TextUtils.isEmpty(key) || contactType == 3) {
            return defaultForegroundColor;
        }

        // The same key always gives the same color. For example, with 8 colors and a hash of -13,
        // the index is 13 % 8 = 5.
        int color = Math.abs(key.hashCode())%avatarColors.length() ;
        return avatarColors.getColor(color,defaultForegroundColor);
    }

    public final void drawBitmap(Bitmap bitmap,final int width, final int height, final Canvas canvas) {
        final Rect destRect = copyBounds();

        // Fits a centered square into the bounds. For example, 100x80 bounds at scale 1 give
        // halfMin 40, and verticalOffset 0.1 moves it 8px down.
        int halfMin = (int) (scale * Math.min(destRect.width(),destRect.height())/2.0f);
        destRect.set(destRect.centerX()-halfMin,
                (int) (destRect.centerY() - halfMin + (verticalOffset * destRect.height())),
                destRect.centerX()+halfMin,
                (int)
                        (destRect.centerY() + halfMin + (verticalOffset * destRect.height())));
        // srcRect is static and also used for text measurement, so it is reset before every bitmap
        // draw.
        srcRect.set(0, 0, width, height);
        // Change Bitmap Color
        paint.setColorFilter(
                new PorterDuffColorFilter(getAvatarColor(colorKey), PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, srcRect, destRect, paint);
    }

    @Override
    public void draw(final Canvas canvas) {
        final Rect bounds = getBounds();
        // Nothing is drawn while hidden or at zero size.
        if (!isVisible() || bounds.isEmpty()) {
            return;
        }

        // Draw letter tile.
        drawTile(canvas);
    }

    public final void drawTile(final Canvas canvas) {
        // -1 selects the default background and foreground colors.
        final int color = colorIndex(colorKey);

        // Draw background color.
            tilePaint.setColor(
                    color == -1 ? defaultBackgroundColor : tileColors.getColor(color, defaultBackgroundColor));
            final Rect bounds = getBounds();
        int mn= Math.min(bounds.width(), bounds.height()) ;
        if(circular){
            String theme = AppHolder.getInstance().getPreferences().getString("themes_style","");
            // An empty theme and "dark", "default" or "drak" get a plain circle; any other theme
            // draws the account bitmap instead.
            if (!theme.isEmpty()) {
                if (theme.equals("dark") || theme.equals("default") || theme.equals("drak")) {
                    // A radius of half the shorter side plus 5px lets the fill extend 5px past
                    // those edges.
                    canvas.drawCircle(bounds.centerX(), bounds.centerY(), mn / 2+5, tilePaint);
                } else {
                    Bitmap bitmap = getBitmapForType(4);
                    // The bitmap may not have been available at construction, so loading is
                    // retried; if it is still null, a circle is drawn instead.
                    if (bitmap == null) {
                        accountBitmap = ThemeDrawables.getThemeBitmap("ic_account_bg");
                        bitmap = getBitmapForType(4);
                    }
                    if (bitmap == null) {
                        canvas.drawCircle(bounds.centerX(), bounds.centerY(), mn / 2 + 5, tilePaint);
                    } else {
                        // Scaled to the shorter side; drawBitmap then tints it with the avatar
                        // color.
                        bitmap = MessageUtils.scaleBitmap(bitmap, mn, mn);
                        drawBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), canvas);
                    }
                }
            }else{
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), mn / 2+5, tilePaint);
            }
        }else{
            canvas.drawRect(bounds,tilePaint);
        }
        // Draw the first character only if it is an English letter or a Chinese character
        if (!TextUtils.isEmpty(displayName)) {
            final char firstChar = displayName.charAt(0); // 取第一个字符
            // Matches a single character in the CJK ideograph range U+4E00 to U+9FA5.
            Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]");
            Matcher matcher = pattern.matcher("" + firstChar);
            if (isEnglishLetter(firstChar) || matcher.matches()) {
                // Chinese characters get a fixed upward offset
                float yOffset = matcher.matches()?-0.05f :verticalOffset;
                // Draw letter.
                letterBuffer[0] = Character.toUpperCase(firstChar);

                // For example, with scale 1 and letterRatio 0.5, a 96px tile gets 48px text.
                tilePaint.setTextSize(scale * letterRatio * Math.min(bounds.width(), bounds.height()));
                // Measures the glyph so the baseline can be pushed down by half its height, which
                // centers it vertically.
                tilePaint.getTextBounds(letterBuffer, 0, 1, srcRect);

                tilePaint.setColor(
                        color == -1 ? defaultForegroundColor : avatarColors.getColor(color, defaultForegroundColor));
                // This replaces the constructor's typeface on the shared paint for all instances.
                tilePaint.setTypeface(SubApplication.manropeSemiBoldFont);

                canvas.drawText(letterBuffer, 0, 1, bounds.centerX(), bounds.centerY()+(yOffset*bounds.height())+(srcRect.height()/2),
                       tilePaint);
            } else {
                // Digits, symbols and other scripts show the contact-type icon instead of a
                // letter.
                Bitmap bitmap = getBitmapForType(contactType);
                if (bitmap != null) {
                    drawBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), canvas);
                }
            }
        }else{

            Bitmap bitmap = getBitmapForType(contactType);
            if (bitmap != null) {
                drawBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), canvas);
            }

        }
    }

    /** Set details to draw this letter tile */
    public void setContactDetails(String displayName, String lookupKey) {
        // Takes effect on the next draw; this method does not invalidate.
        this.displayName = displayName;
        this.colorKey = lookupKey;
    }

    /**
     * @param key The key used to generate the tile color
     *
     * @return The tile color index for the specified key, or -1 for the default color
     */
    public final int colorIndex(String key) {
        if (TextUtils.isEmpty(key) || contactType == 3) {
            return -1;
        } else {
            return Math.abs(key.hashCode()) % tileColors.length();
        }
    }

    /** Checks if a character is a letter from the English alphabet. */
    public static boolean isEnglishLetter(final char c) {
        return ('A' <= c && c <= 'Z') || ('a' <= c && c <= 'z');
    }

    public void setContactType(final int contactType) {
        this.contactType = contactType;
    }

    /**
     * Sets whether the icon should be circular. If false, we draw a square icon instead.
     *
     * @param circular Whether the icon should be circular.
     */
    public void setCircular(final boolean circular) {
        this.circular = circular;
    }

    @Override
    public int getIntrinsicHeight() {
        return iconSize;
    }

    @Override
    public int getIntrinsicWidth() {
        return iconSize;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void setAlpha(final int alpha) {
        // Alpha affects only bitmap drawing; the background and letter use the shared tilePaint.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(final ColorFilter cf) {
        paint.setColorFilter(cf);
    }
}
