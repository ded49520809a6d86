/*
 * Lists backup files stored on Drive and returns the one the user taps to the calling activity.
 * onCreate obtains the DriveService singleton, showing a toast and finishing if that throws;
 * otherwise loadFileList installs a FileListCallback, sends the query and shows a cancelable
 * loading dialog. The callback copies the results into driveFiles, which FileAdapter reads
 * directly, and sends message 0 to RefreshHandler, which dismisses the dialog and redraws the list
 * or shows an empty-state text. onDestroy drops pending messages and detaches the callback so
 * results arriving later no longer reach this screen.
 */
package com.renvelix.messaging.module.ui.backup;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.support.MessageUtils;

import res.R;

import com.renvelix.common.google.drive.entity.GoogleDriveFile;
import app.base.SwipeActivity;

import theme.ThemeManager;

import drive.DriveException;
import drive.DriveFileQuery;
import drive.DriveService;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BackupFilesActivity extends SwipeActivity {
    public ActionBar actionBar;
    public Toolbar toolbar;
    public TextView titleText;
    public ListView fileListView;
    public FileAdapter fileAdapter;
    public DriveService driveClient;
    public FileListCallback fileListCallback;
    public Dialog loadingDialog;
    public RefreshHandler refreshHandler;
    /**
     * Filled by FileListCallback and read by the adapter, the click listener and RefreshHandler;
     * its contents are replaced in place.
     */
    public List<GoogleDriveFile> driveFiles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.backup_files_activity_layout);
        setupActionBar();
        refreshHandler = new RefreshHandler();
        fileListView = (ListView) findViewById(R.id.drive_file_listview);
        fileAdapter = new FileAdapter();
        fileListView.setAdapter(fileAdapter);
        fileListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position indexes driveFiles; the caller receives the file's display name under
                // the file_path key, together with RESULT_OK.
                intent.putExtra("file_path", driveFiles.get(position).getDisplayName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // If the service can't be obtained, driveClient stays null and the return skips
        // loadFileList; onDestroy checks for that null.
        try {
            driveClient = DriveService.getInstance();
        } catch (DriveException e) {
            ToastUtils.makeText(this, R.string.google_login_failed, Toast.LENGTH_LONG).show();
            finish();
            e.printStackTrace();
            return;
        }
        loadFileList();
    }

    public final void loadFileList() {
        fileListCallback = new FileListCallback();
        loadingDialog = MessageUtils.createLoadingDialog(BackupFilesActivity.this, getString(R.string.backup_loading_message));
        // The callback is installed before the query so that results reach this screen.
        driveClient.setCallback(fileListCallback);
        DriveFileQuery sqDriveQuery = new DriveFileQuery(3, "","", "",
                "RenveLix", "RenveLix_backup", "");
        driveClient.queryFiles(sqDriveQuery);
        loadingDialog.show();
        // Cancelable, so the user can dismiss the dialog with back while the query is still
        // running.
        loadingDialog.setCancelable(true);
    }
    public final void setupActionBar() {
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM , ActionBar.DISPLAY_SHOW_CUSTOM );
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleText = (TextView) findViewById(R.id.toolbar_title);
        titleText.setText(R.string.cloud_restore);
    }

    @Override
    public void onDestroy() {
        // Drops a queued refresh so handleMessage does not run after the activity is destroyed.
        refreshHandler.removeCallbacksAndMessages(null);
        if (driveClient != null) {
            driveClient.setCallback(null);
        }
        driveFiles.clear();
        if (loadingDialog != null) {
            // Any exception from dismiss is ignored so that teardown still reaches
            // super.onDestroy.
            try {
                loadingDialog.dismiss();
            }  catch (Exception ex) {

            }
        }
        super.onDestroy();
    }


    public class FileListCallback implements DriveService.DriveCallback {

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onMessage(String message) {

        }

        @Override
        public void onFilesLoaded(List<GoogleDriveFile> files) {
            // A null list changes nothing and sends no refresh, so the loading dialog stays until
            // the user cancels it.
            if (files != null) {
                driveFiles.clear();
                driveFiles.addAll(files);
                // The list passed in is emptied after its entries are copied.
                files.clear();
                // RefreshHandler was created in onCreate with the no-argument constructor, so it
                // runs on that thread's Looper, the main thread, and the UI update happens there
                // whatever thread delivers this callback.
                refreshHandler.sendEmptyMessage(0);
            }
        }
    }

    public class FileAdapter extends BaseAdapter {

        public int getCount() {
            return driveFiles.size();
        }

        public Object getItem(int pos) {
            return driveFiles.get(pos);
        }

        public long getItemId(int pos) {
            // Every row reports id 0; the click listener uses position, not id.
            return 0;
        }

        public View getView(final int pos, View convert, ViewGroup parent) {
            ViewHolder holder = null;
            if (convert == null) {
                // Inflated without a parent; the holder is stored as the tag so recycled rows skip
                // the findViewById lookups.
                convert = LayoutInflater.from(BackupFilesActivity.this).inflate(R.layout.item_of_backups, null, false);
                holder = new ViewHolder();
                holder.nameView = convert.findViewById(R.id.backup_name);
                holder.dateView = convert.findViewById(R.id.backup_date);
                holder.sizeView = convert.findViewById(R.id.backup_size);
                convert.setTag(holder);

            }  else {
                holder = (ViewHolder) convert.getTag();
            }
            // Colors are applied on every bind, so recycled rows get them as well as new ones.
            ThemeManager.getInstance().applyTextColor(holder.nameView, "themes_stair_color");
            ThemeManager.getInstance().applyTextColor(holder.dateView, "themes_secondary_color");
            ThemeManager.getInstance().applyTextColor(holder.sizeView, "themes_stair_color");
            // Guards against a position beyond the list; in that case the row keeps whatever text
            // it had.
            if (driveFiles.size() > pos) {
                GoogleDriveFile driveFile = driveFiles.get(pos);
                holder.nameView.setText(driveFile.getDisplayName());
                holder.dateView.setText(driveFile.getUploadDate());
                // Integer division by 1024: 5000 bytes gives 4 and shows "4kb", and any size under
                // 1024 shows "0kb".
                holder.sizeView.setText(String.valueOf(driveFile.getSize() / 1024) + "kb");
            }
            return convert;
        }
    }

    public static class ViewHolder{
        public TextView nameView;
        public TextView dateView;
        public TextView sizeView;
    }

    public class RefreshHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Only message 0, sent by FileListCallback, triggers a refresh.
            if (msg.what == 0) {
                TextView emptyTextView = (TextView)findViewById(R.id.empty_textview);
                try {
                    loadingDialog.dismiss();
                }  catch (Exception ex) {

                }
                if (driveFiles != null) {
                    fileAdapter.notifyDataSetChanged();
                    // With no files, the hint is set and registered as the list's empty view,
                    // which ListView shows when the adapter count is 0.
                    if (driveFiles.size() <= 0) {
                        emptyTextView.setText(R.string.backup_empty_tips);
                        fileListView.setEmptyView(emptyTextView);
                    }  else {
                        // With files present, the hint is hidden; as INVISIBLE it still takes up
                        // its layout space.
                        emptyTextView.setVisibility(View.INVISIBLE);
                    }
                }  else {
                    emptyTextView.setText(R.string.revoke_google_account_tips);
                    fileListView.setEmptyView(emptyTextView);
                }
            }
        }
    }
}
