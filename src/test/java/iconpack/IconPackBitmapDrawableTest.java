package iconpack;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Icon-pack icons keep their mark through wrapping; only bitmap icons can carry it. */
@RunWith(RobolectricTestRunner.class)
public class IconPackBitmapDrawableTest {

    @Test
    public void onlyBitmapIconsAreMarked() {
        Resources res = ApplicationProvider.getApplicationContext().getResources();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Drawable packed = IconPackBitmapDrawable.Companion.wrap(res, new BitmapDrawable(res, bitmap), true);
        assertTrue(IconPackBitmapDrawable.isFromIconPack(packed));
        assertSame(bitmap, ((BitmapDrawable) packed).getBitmap());

        Drawable plain = new ColorDrawable(0xFF00FF00);
        assertSame(plain, IconPackBitmapDrawable.Companion.wrap(res, plain, true));
        assertFalse(IconPackBitmapDrawable.isFromIconPack(plain));
    }
}
