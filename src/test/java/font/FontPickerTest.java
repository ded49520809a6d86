package font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.module.ui.theme.font.FontSettingActivity;
import com.renvelix.messaging.module.ui.theme.font.fontpicker.FontPickerActivity;
import com.welrovan.overlay.R;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.core3.MessengerStart;
import app.testing.Screenshots;
import app.support.PermissionUtils;
import font.picker.FontItem;
import font.picker.FontPickerFragment;

/** "Add font": the picker opens once its permissions are granted, and its apps page lists other apps' fonts. */
@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontPickerTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(app);
    }

    @After
    public void stop() {
        MessengerStart.stop();
    }

    /** Installs an app whose package file ships fonts in its assets: here, this app's own file. */
    private void installFontApp() {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.fonts";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        other.applicationInfo.sourceDir = app.getApplicationInfo().sourceDir;
        other.applicationInfo.publicSourceDir = app.getApplicationInfo().publicSourceDir;
        shadowOf(app.getPackageManager()).installPackage(other);
    }

    /** The picker's apps page, once its background scan has listed the fonts (or after two seconds). */
    private static FontPickerFragment loadedAppsPage(FontPickerActivity picker) throws InterruptedException {
        FontPickerFragment page = null;
        for (Fragment fragment : picker.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FontPickerFragment) page = (FontPickerFragment) fragment;
        }
        for (int i = 0; i < 200 && page.fonts.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }

    @Test
    public void addFontOpensThePickerWithTheFontsOfInstalledApps() throws Exception {
        // Android grants only the permissions that the manifest declares.
        List<String> declared = Arrays.asList(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (String permission : PermissionUtils.getMediaOrStoragePermissions()) {
            assertTrue(permission, declared.contains(permission));
        }
        shadowOf(app).grantPermissions(PermissionUtils.getMediaOrStoragePermissions());
        installFontApp();

        FontSettingActivity fonts = Robolectric.buildActivity(FontSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        fonts.findViewById(R.id.font_add).performClick();
        Intent intent = shadowOf(fonts).getNextStartedActivity();
        assertEquals(FontPickerActivity.class.getName(), intent.getComponent().getClassName());

        FontPickerActivity picker = Robolectric.buildActivity(FontPickerActivity.class, intent).setup().get();
        FontPickerFragment page = loadedAppsPage(picker);
        assertTrue(page.fonts.size() > 0);
        for (FontItem font : page.fonts) {
            assertEquals("com.example.fonts", font.packageName);
            assertEquals(4, font.type);
        }
        assertEquals(page.fonts.size(), page.getListAdapter().getCount());

        // Each row shows its font's name, big enough to tap.
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(picker, "font_picker_apps");
        View row = page.getListView().getChildAt(0);
        assertTrue(row.getWidth() > 0 && row.getHeight() > 0);
        assertEquals(page.fonts.get(0).name, ((TextView) row.findViewById(R.id.font_name)).getText().toString());
    }

    @Test
    public void appsPageStillListsTheFontsAfterTheScreenTurns() throws Exception {
        installFontApp();

        // Turning the screen recreates the picker, and the fragment manager brings back its pages.
        FontPickerActivity picker = Robolectric.buildActivity(FontPickerActivity.class).setup().recreate().get();
        FontPickerFragment page = loadedAppsPage(picker);
        assertTrue(page.fonts.size() > 0);
        assertEquals(page.fonts.size(), page.getListAdapter().getCount());
    }

    @Test
    public void storagePageListsFoldersAndFontFilesAndReturnsThePickedFile() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        new File(root, "Fonts").mkdirs();
        new File(root, "Readme.txt").createNewFile();
        File font = new File(root, "Demo.ttf");
        try (java.io.InputStream in = app.getAssets().open("font/Acme-Regular.ttf")) {
            java.nio.file.Files.copy(in, font.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        FontPickerActivity picker = Robolectric.buildActivity(FontPickerActivity.class).setup().get();
        ((ViewPager) picker.findViewById(R.id.font_vp)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = null;
        for (Fragment fragment : picker.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof font.picker.FileFontPickerFragment) {
                list = ((font.picker.FileFontPickerFragment) fragment).getListView();
            }
        }
        Screenshots.save(picker, "font_picker_storage");
        // Folders first, then .ttf files; other files stay out.
        assertEquals(2, list.getChildCount());
        TextView folder = list.getChildAt(0).findViewById(R.id.file_picker_text);
        TextView file = list.getChildAt(1).findViewById(R.id.file_picker_text);
        assertEquals("Fonts", folder.getText().toString());
        assertEquals("Demo.ttf", file.getText().toString());
        assertTrue(list.getChildAt(1).getWidth() > 0 && list.getChildAt(1).getHeight() > 0);

        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.CustomAlertDialog preview = (dialog.CustomAlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Screenshots.save(preview.getWindow().getDecorView(), "font_picker_preview");
        preview.positiveButton.performClick();
        Intent result = shadowOf(picker).getResultIntent();
        FontItem picked = (FontItem) result.getSerializableExtra("font_item");
        assertEquals(font.getAbsolutePath(), picked.path);
        assertEquals("Demo", picked.name);
        assertTrue(picker.isFinishing());
    }
}
