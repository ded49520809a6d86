package app.testing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures of screens for a person to look at: with -Dscreens=FOLDER a test's screen is saved there as NAME.png
 * and its views are printed (the test class needs @GraphicsMode(NATIVE) for the picture). Without it, nothing.
 */
public final class Screenshots {

    private Screenshots() {
    }

    public static void save(Activity activity, String name) {
        save(activity.getWindow().getDecorView(), name);
    }

    public static void save(View root, String name) {
        String folder = System.getProperty("screens");
        if (folder != null && !folder.isEmpty()) {
            new File(folder).mkdirs();
            write(root, new File(folder, name + ".png").getPath());
        }
    }

    /** Prints the view tree of root and draws it into a PNG at path. */
    public static void write(View root, String path) {
        print(root, "");
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            System.out.println("screenshot: " + path + " not saved, the view is 0 px");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        System.out.println("screenshot: " + path);
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID || view.getId() < 0x01000000 ? ""
                : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getName() + id + text + " " + view.getWidth() + "x"
                + view.getHeight() + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
