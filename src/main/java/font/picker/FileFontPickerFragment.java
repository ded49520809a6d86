/*
 * Browses external storage as a list of folders and .ttf files, without climbing above the storage
 * root. loadFiles refills the one files list that the adapter also holds, then notifies it;
 * onResume, back presses and folder taps each set currentDir first and then call it. Tapping a
 * font opens a preview dialog in that typeface, and confirming returns a FontItem to the host
 * activity as its result and finishes it.
 */
package font.picker;

import dialog.CustomAlertDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import com.welrovan.overlay.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileFontPickerFragment extends ListFragment implements BackPressHandler {

    /**
     * Lower bound for navigation: onBackPressed will not climb above this folder.
     */
    public File rootDir;
    public File currentDir;
    public FileListAdapter adapter;
    /**
     * The same list object is handed to the adapter in onCreate, so it is cleared and refilled in
     * place rather than replaced.
     */
    public ArrayList<File> files;
    public String[] extensions;
    /**
     * When false, entries that File.isHidden reports are dropped during loadFiles.
     */
    public boolean showHidden = false;

    public static final String externalStoragePath = Environment.getExternalStorageDirectory().toString();

    public void loadFiles() {
        files.clear();

        FontFileFilter filter = new FontFileFilter(extensions);
        // listFiles returns null if currentDir is not a readable folder; the list then stays empty
        // but the adapter is still notified below.
        File[] dirs = currentDir.listFiles(filter);
        if ((dirs != null) && (dirs.length > 0)) {
            for (File file : dirs) {
                if (!file.isHidden() || showHidden) {
                    files.add(file);
                }
            }

            Collections.sort(files, new FileComparator());
        }

        // Needed because the adapter reads the shared list directly; without it the rows would
        // still show the previous folder.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onBackPressed() {
        // Paths are compared as strings, so at the storage root the press is reported as not
        // consumed.
        if (rootDir.getAbsolutePath().equals(currentDir.getAbsolutePath())) {
            return false;
        }

        // getParentFile is null at the top of the file system, which also leaves the press
        // unconsumed.
        if (currentDir.getParentFile() != null) {
            currentDir = currentDir.getParentFile();
            loadFiles();

            return true;
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentDir = new File(externalStoragePath);
        rootDir = new File(externalStoragePath);
        files = new ArrayList<>();
        // Only names ending in this exact, case-sensitive suffix pass FontFileFilter, so "A.TTF"
        // is not listed.
        extensions = new String[]{".ttf"};

        adapter = new FileListAdapter(getActivity(), files);
        setListAdapter(adapter);
    }

    @Override
    public void onListItemClick(ListView lv, View v, int position, long id) {
        // The adapter's items are File objects; files open the preview and anything else is
        // entered as a folder.
        final File file = (File) lv.getItemAtPosition(position);
        if (file.isFile() == true) {
            final FontItem item = new FontItem();
            item.path = file.getAbsolutePath();
            // Drops the extension for display, e.g. "Roboto.ttf" becomes "Roboto".
            item.name = file.getName().replace(".ttf", "");
            item.type = 5;

            CustomAlertDialog dialog = new CustomAlertDialog.Builder(getActivity())
                    .setTitle(R.string.dialog_title_to_pick_font)
                    .setTitleColor(R.color.black_87_alpha)
                    .setContentView(new TextView(getActivity()))
                    .setPositiveText(R.string.dialog_ok)
                    .setPositiveColor(R.color.accent_color)
                    .setNegativeText(R.string.dialog_cancel)
                    .setNegativeColor(R.color.accent_color)
                    .setListener(new CustomAlertDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick(CustomAlertDialog dialog) {
                            Log.d("Test", item.path);
                            // The chosen FontItem goes back under the "font_item" key, which
                            // FontListFragment reads with getSerializableExtra.
                            Intent result = new Intent();
                            result.putExtra("font_item", item);
                            getActivity().setResult(Activity.RESULT_OK, result);
                            getActivity().finish();
                        }

                        @Override
                        public void onNegativeClick(CustomAlertDialog dialog) {
                        }
                    })
                    .build();
            TextView textView = (TextView) dialog.getContentView();
            textView.setText("Abc123");
            textView.setTextSize(20);
            textView.setTextColor(getResources().getColor(R.color.black_87_alpha));
            // A file that cannot be parsed only logs the error; the preview then shows the sample
            // in the default typeface.
            try {
                Typeface tf = Typeface.createFromFile(item.path);
                textView.setTypeface(tf);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.show();
        } else {
            // Entering a folder replaces currentDir; back presses later walk it up one level at a
            // time.
            currentDir = file;
            loadFiles();
        }

        super.onListItemClick(lv, v, position, id);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        loadFiles();
        super.onResume();
    }

    /**
     * Keeps the caller's list as both its backing list and its files field, so getView reads
     * exactly what loadFiles put there.
     */
    public class FileListAdapter extends ArrayAdapter<File> {

        public List<File> files;

        public FileListAdapter(Context context, List<File> items) {
            super(context, R.layout.font_picker_sdcard_list_item, android.R.id.text1, items);
            files = items;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View v = view;
            // A recycled row is reused as is, and only its text and icon are reset below.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.font_picker_sdcard_list_item, parent, false);
            }

            File file = files.get(position);
            ImageView imageView = (ImageView) v.findViewById(R.id.file_picker_image);
            TextView textView = (TextView) v.findViewById(R.id.file_picker_text);
            textView.setSingleLine(true);
            textView.setText(file.getName());

            if (file.isFile()) {
                imageView.setImageResource(R.drawable.ic_file_gray);
            } else {
                imageView.setImageResource(R.drawable.ic_folder_gray);
            }

            return v;
        }
    }

    // Directories first, then files, each sorted by name ignoring case
    public class FileComparator implements Comparator<File> {

        public FileComparator() {
        }

        @Override
        public int compare(File lhs, File rhs) {
            if (lhs == rhs) {
                return 0;
            } else if ((lhs.isDirectory()) && (rhs.isFile())) {
                return -1;
            } else if ((lhs.isFile()) && (rhs.isDirectory())) {
                return 1;
            } else {
                // Reached for two folders or two files, so "abc" sorts before "Bcd" regardless of
                // case.
                return lhs.getName().compareToIgnoreCase(rhs.getName());
            }
        }

    }

    // Accepts directories and files ending with one of the given extensions
    public class FontFileFilter implements FilenameFilter {

        public String[] extensions;

        public FontFileFilter(String[] extensions) {
            this.extensions = extensions;
        }

        @Override
        public boolean accept(File dir, String name) {
            File file = new File(dir, name);

            // Folders always pass so they can be entered; with a null or empty extension list
            // every file passes too, since only the loop below can reject one.
            if (file.isDirectory()) {
                return true;
            } else if ((extensions != null) && (extensions.length > 0)) {
                for (int i = 0; i < extensions.length; i++) {
                    if (name.endsWith(extensions[i])) {
                        return true;
                    }
                }

                return false;
            }

            return true;
        }

    }
}
