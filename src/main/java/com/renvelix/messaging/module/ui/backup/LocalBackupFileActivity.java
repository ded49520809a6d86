/*
 * Lets the user pick a .bk backup file by browsing, starting from the backup directory. Tapping a
 * file returns its absolute path under "file_path" with RESULT_OK, and tapping a directory lists
 * that directory instead. Listing runs on a background executor, keeping directories and files
 * with a matching extension, sorted directories first and then by name ignoring case; results are
 * copied into the adapter's list on the UI thread. On Android 11 and later, with storage
 * permission, an existing backup directory and no saved access flag, the screen first asks for
 * access to a document tree with request code 10. When access is granted, it stores the flag,
 * persists the URI permission and imports matching backups from that tree.
 */
package com.renvelix.messaging.module.ui.backup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;

import app.support.BackgroundExecutor;
import app.support.MessageUtils;
import app.support.PermissionUtils;
import bf.DocumentAccess;

import bm.DrawableResources;
import bm.IdResources;
import bm.LayoutResources;
import bm.StringResources;

import com.welrovan.SubApplication;
import app.base.SwipeActivity;

import app.core3.AppHolder;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import theme.ThemeManager;

import toast.ToastUtils;

/**
 * Desc: 本地备份文件选择
 */
public class LocalBackupFileActivity extends SwipeActivity {

    /**
     * Set to {"bk"} in onCreate before the first load; ExtensionFilter matches these with a plain
     * endsWith and no dot.
     */
    public String[] extensions;
    public ListView listView;
    /**
     * The same list instance backs the adapter, so it is only changed on the UI thread and then
     * the adapter is notified.
     */
    public ArrayList<File> files;
    /**
     * Starts at the backup directory and is replaced when a directory row is tapped.
     */
    public File currentDirectory;
    public FileListAdapter adapter;
    public boolean showHidden = false;

    private void refreshAdapter(){
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on a background thread after access is granted. For each tree entry whose name ends in
     * ".bk", it takes the URI permission and then keeps the same-named File in the backup
     * directory, but only if that File exists. For example, if the tree holds a.bk and b.txt, only
     * a.bk is considered, and it is listed only if backupDir/a.bk exists.
     */
    private void importBackupsFromTree(){
        DocumentFile tree = DocumentFile.fromTreeUri(SubApplication.getAppContext(),
                Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FSMSLauncher%2Fbackup"));
        if (tree == null) return;
        DocumentFile[] files = tree.listFiles();
        List<File> backupFiles = new ArrayList<>();
        if (files.length > 0) {
            for (DocumentFile file : files) {
                String name = file.getName();
                if (name != null && name.endsWith(".bk")) {
                    DocumentAccess.takePermission(SubApplication.getAppContext(), file);
                    File newFile = new File(MessageUtils.getBackupDir() + "/" + name);
                    if (newFile.exists()) {
                        backupFiles.add(newFile);
                    }
                }
            }
        }
        // this.files is the adapter's list, not the local DocumentFile array of the same name; an
        // empty result leaves the current list untouched.
        if (!backupFiles.isEmpty() && this.files != null){
            Collections.sort(backupFiles, new FileComparator());
            runOnUiThread(() -> {
                this.files.clear();
                this.files.addAll(backupFiles);
                refreshAdapter();
            });
        }
    }

    private void refreshAdapterAfterLoad(){
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on a background thread; if nothing matches, the list stays empty as reloadFileList left
     * it, so the empty view shows.
     */
    private void loadFilesFromDirectory(){
        FilenameFilter filter = new ExtensionFilter(extensions);
        if (currentDirectory == null) return;
        File[] fileArr = currentDirectory.listFiles(filter);
        List<File> temp = new ArrayList<>();
        if (fileArr != null && fileArr.length > 0){
            for (File file : fileArr){
                // Hidden entries are dropped unless showHidden is set, which starts as false.
                if (!file.isHidden() || showHidden) {
                    temp.add(file);
                }
            }
            if (!temp.isEmpty() && files != null){
                Collections.sort(temp, new FileComparator());
                runOnUiThread(() -> {
                    files.clear();
                    files.addAll(temp);
                    refreshAdapterAfterLoad();
                });
            }
        }
    }

    /**
     * A directory row does not finish the screen; it changes currentDirectory and lists that
     * directory.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            File file = (File)parent.getItemAtPosition(position);
            if(file.isFile()) {
                Intent result = new Intent();
                result.putExtra("file_path", file.getAbsolutePath());
                setResult(RESULT_OK, result);
                finish();
            }else {
                currentDirectory = file;
                reloadFileList();
            }

        }
    };

    /**
     * Lazily looks up the list view and attaches the click listener; onCreate's first call is what
     * sets listView before setAdapter uses it.
     */
    public final ListView getListView(){
        if (listView == null){
            listView = (ListView) findViewById(IdResources.fileList);
            listView.setOnItemClickListener(itemClickListener);
        }
        return listView;
    }

    /**
     * Clears the list at once so stale entries disappear while loading. Only one branch requests
     * tree access instead of loading: Android 11 or later, storage permission granted, backup
     * directory present and no saved access flag. Every other branch loads currentDirectory in the
     * background.
     */
    public void reloadFileList() {
        files.clear();//清空
        refreshAdapter();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (PermissionUtils.hasStoragePermissions()) {
                File backupDir = new File(MessageUtils.getBackupDir());
                if (backupDir.exists()) {
                    if (!AppHolder.getInstance().getPrefs().getBoolean("boolean_backup_directory_accessible", false)){
                        DocumentFile tree = DocumentFile.fromTreeUri(this, Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FSMSLauncher%2Fbackup"));
                        if (tree != null) {
                            // Request code 10 is the one onActivityResult handles.
                            DocumentAccess.requestAccess(this, tree.getUri(), 10);
                        }
                    } else {
                        BackgroundExecutor.getInstance().execute(() -> loadFilesFromDirectory());
                    }
                } else {
                    BackgroundExecutor.getInstance().execute(() -> loadFilesFromDirectory());
                }
            } else {
                BackgroundExecutor.getInstance().execute(() -> loadFilesFromDirectory());
            }
        } else {
            BackgroundExecutor.getInstance().execute(() -> loadFilesFromDirectory());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            // With no returned URI, the flag is not saved, so the next reload asks for access
            // again.
            if (data != null && data.getData() != null) {
                AppHolder.getInstance().getPrefs().putBoolean("boolean_backup_directory_accessible", true);
                // Keeps only the read and write grant bits from the result before persisting the
                // permission.
                int flags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getContentResolver().takePersistableUriPermission(data.getData(), flags);
                BackgroundExecutor.getInstance().execute(() -> {
                    importBackupsFromTree();
                });
            } else {
                ToastUtils.makeText(this, getResources().getString(StringResources.directoryAccessDenied), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activityLocalBackupFile);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TextView empty = (TextView) inflater.inflate(LayoutResources.emptyFileList, null);
        ThemeManager.getInstance().applyTextColor(empty, "themes_three_color");
        //添加空视图
        ((ViewGroup) getListView().getParent()).addView(empty);
        getListView().setEmptyView(empty);
        currentDirectory = new File(MessageUtils.getBackupDir());
        // files and adapter must exist before reloadFileList, which clears files and notifies the
        // adapter.
        files = new ArrayList<File>();
        adapter = new FileListAdapter(this, files);
        listView.setAdapter(adapter);
        extensions = new String[]{"bk"};
        reloadFileList();
    }

    /**
     * Holds the same list passed to the superclass, and getView reads rows from it by position.
     */
    public static class FileListAdapter extends ArrayAdapter<File> {
        public final List<File> files;

        public FileListAdapter(final Context context, final List<File> files) {
            super(context, LayoutResources.fileListItem, android.R.id.text1, files);
            this.files = files;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            View view = convertView;
            // Reuses a recycled row when given one and inflates a new row only when convertView is
            // null.
            if(convertView == null) {
                view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutResources.fileListItem, parent, false);
            }
            File file = this.files.get(position);
            ImageView imageView = (ImageView) view.findViewById(IdResources.fileIcon);
            TextView textView = (TextView) view.findViewById(IdResources.fileName);
            ThemeManager.getInstance().applyTextColor(textView, "themes_stair_color");
            textView.setSingleLine(true);
            textView.setText(file.getName());
            if(file.isFile()) {
                imageView.setImageResource(DrawableResources.icFile);
            }else {
                imageView.setImageResource(DrawableResources.icFolder);
            }
            return view;
        }
    }

    /**
     * Directories always pass so they can be browsed; a null or empty extension array accepts
     * every name. With {"bk"}, "notes.bk" passes and "a.txt" does not.
     */
    public static class ExtensionFilter implements FilenameFilter {
        public final String[] extensions;

        public ExtensionFilter(final String[] extensions) {
            this.extensions = extensions;
        }

        public boolean accept(final File dir, final String name) {
            if(new File(dir, name).isDirectory()) {
                return true;
            }
            if(extensions != null && extensions.length > 0) {
                for(final String extension : extensions) {
                    if(name.endsWith(extension)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }


    /**
     * Orders directories before files, then by name ignoring case. For example, directory "Old"
     * sorts before file "a.bk", and "a.bk" sorts before "B.bk".
     */
    public static class FileComparator implements Comparator<File> {
        private FileComparator() {}

        public int compare(final File left, final File right) {
            // Identical references compare equal without touching the file system.
            if(left == right) {
                return 0;
            }
            // Directories before files
            if(left.isDirectory() && right.isFile()) {
                return -1;
            }
            if(left.isFile() && right.isDirectory()) {
                return 1;
            }
            // Ignore case when comparing file names
            return left.getName().compareToIgnoreCase(right.getName());
        }
    }
}
