/*
 * Shows a grid of notification sounds and reports the chosen one to a listener. The current choice
 * is kept as a URI string, seeded from the fragment arguments in onCreate. Each grid position has
 * fixed meanings: 0 turns sound off, 1 is the system default, 2 to 9 are bundled raw sounds, 10
 * opens the system ringtone picker and 11 opens a file picker. Direct taps go through
 * applySelection at once. Picker choices come back through onActivityResult, which stores the
 * string and then calls applySelection. getSoundPosition maps the stored string back to a grid
 * position, so the adapter can mark the selected cell.
 */
package com.renvelix.messaging.module.ui.settings.ringtone;

import app.support.AudioPlayer;
import app.support.FeatureFlags;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;
import com.renvelix.messaging.module.ui.file.FilePickerActivity;

import java.util.ArrayList;

import app.ui.base.BackHandlingFragment;

public class RingtoneSettingFragment extends BackHandlingFragment {
  /**
   * Created in the constructor, before soundNames exists, so it must not be asked for views until
   * onCreateView has loaded the names.
   */
  private final RingtoneAdapter adapter;
  private RingtoneItemClickListener itemClickListener;
  private GridView gridView;
  private AudioPlayer audioPlayer;
  /**
   * Current choice as a string. Null or empty means sound off; getSoundPosition decides which cell
   * it belongs to.
   */
  private String ringtoneUriString;
  /**
   * System default notification URI, set in onCreate. getSoundPosition compares against it, so it
   * must be set before the grid draws.
   */
  private Uri defaultUri;
  private RingtonePickedListener pickedListener;
  private String[] soundNames;

  /**
   * Last seen orientation, so onConfigurationChanged only rebuilds the grid when it really
   * changes.
   */
  private int orientation;

  /**
   * Indexed by grid position. Only positions 2 to 9 hold raw sound ids; the -1 entries are cells
   * handled by other branches of the click listener.
   */
  private final int[] ringtoneIds = new int[] {
      -1, // SOUND_OFF
      -1, // SOUND_DEFAULT
      R.raw.bling, // SOUND_BLING
      R.raw.android, // SOUND_ANDROID
      R.raw.ting, // SOUND_TING
      R.raw.windchimes, // SOUND_WINDCHIEMS
      R.raw.whistle, // SOUND_WHISTLE
      R.raw.bubbles, // SOUND_BUBBLES
      R.raw.tick, // SOUND_TICK
      R.raw.water, // SOUND_WATER
      -1, // SYSTEM_SOUND
      -1 // CUSTOME_SOUND
  };

  private final int[] iconIds = new int[] {
      R.drawable.ic_ringtone_soundoff, // SOUND_OFF
      R.drawable.ic_ringtone_default, // SOUND_DEFAULT
      R.drawable.ic_ringtone_bling, // SOUND_BLING
      R.drawable.ic_ringtone_android, // SOUND_ANDROID
      R.drawable.ic_ringtone_ting, // SOUND_TING
      R.drawable.ic_ringtone_windchimes, // SOUND_WINDCHIEMS
      R.drawable.ic_ringtone_whistle, // SOUND_WHISTLE
      R.drawable.ic_ringtone_bubbles, // SOUND_BUBBLES
      R.drawable.ic_ringtone_tick, // SOUND_TICK
      R.drawable.ic_ringtone_water, // SOUND_WATER
      R.drawable.ic_ringtone_system, // SYSTEM_SOUND
      R.drawable.ic_ringtone_customize // CUSTOME_SOUND
  };

  private final int[] backgroundIds = new int[] {
      R.drawable.bg_green_radius_5_rippled, // SOUND_OFF
      R.drawable.bg_pink_radius_5_rippled, // SOUND_DEFAULT
      R.drawable.bg_blue_radius_5_rippled, // SOUND_BLING
      R.drawable.bg_purple_radius_5_rippled, // SOUND_ANDROID
      R.drawable.bg_orange_radius_5_rippled, // SOUND_TING
      R.drawable.bg_green_radius_5_rippled, // SOUND_WINDCHIEMS
      R.drawable.bg_blue_radius_5_rippled, // SOUND_WHISTLE
      R.drawable.bg_pink_radius_5_rippled, // SOUND_BUBBLES
      R.drawable.bg_green_radius_5_rippled, // SOUND_TICK
      R.drawable.bg_purple_radius_5_rippled, // SOUND_WATER
      R.drawable.bg_orange_radius_5_rippled, // SYSTEM_SOUND
      R.drawable.bg_blue_radius_5_rippled // CUSTOME_SOUND
  };

  private final int[] colorIds = new int[] {
      R.color.ringtone_soundoff_color, // SOUND_OFF
      R.color.ringtone_default_color, // SOUND_DEFAULT
      R.color.ringtone_bling_color, // SOUND_BLING
      R.color.ringtone_android_color, // SOUND_ANDROID
      R.color.ringtone_ting_color, // SOUND_TING
      R.color.ringtone_windchimes_color, // SOUND_WINDCHIEMS
      R.color.ringtone_whistle_color, // SOUND_WHISTLE
      R.color.ringtone_bubbles_color, // SOUND_BUBBLES
      R.color.ringtone_tick_color, // SOUND_TICK
      R.color.ringtone_water_color, // SOUND_WATER
      R.color.ringtone_system_color, // SYSTEM_SOUND
      R.color.ringtone_customize_color // CUSTOME_SOUND
  };

  private final class RingtoneItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position,
        final long id) {
      Uri uri = null;
      // Storing the default URI's string makes getSoundPosition match defaultUri and return 1 for
      // this cell.
      if (position == 1) {
        uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        ringtoneUriString = uri.toString();
      } else if (position == 0) {
        // A null uri reaches applySelection, so the listener receives null and any preview is
        // stopped.
        ringtoneUriString = null;
      } else if (position == 10) {
        // Returns without applySelection; the choice arrives later in onActivityResult under
        // request code 1001.
        final Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        putPickerExtras(intent);
        startActivityForResultLogged(RingtoneSettingFragment.this, intent, 1001);
        return;
      } else if (position == 11) {
        // The picker opens only when the permissions are already held or all are granted in the
        // callback. A denial leaves the selection unchanged.
        if (!FeatureFlags.hasMediaPermissions()) {
          FeatureFlags.requestPermissions(RingtoneSettingFragment.this,
              (allGranted, grantedPermissions, deniedPermissions) -> {
                if (allGranted) {
                  openFilePicker();
                }
              }, FeatureFlags.getMediaOrStoragePermissions());
        } else {
          openFilePicker();
        }
        return;
      } else {
        // Builds a resource URI whose last segment is the raw id. For example, position 4 ends in
        // the value of R.raw.ting, and getSoundPosition parses that number back to 4.
        uri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/"
            + ringtoneIds[position]);
        ringtoneUriString = uri.toString();
      }
      applySelection(uri);
    }
  }

  private final class RingtoneAdapter extends BaseAdapter {
    @Override
    public int getCount() {
      // The cell count comes from the string array, while every lookup in getView indexes the
      // twelve-entry tables by position.
      return soundNames.length;
    }

    @Override
    public Object getItem(final int position) {
      return position;
    }

    @Override
    public long getItemId(final int position) {
      return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup viewGroup) {
      View rootView;
      if (convertView == null) {
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Reuses convertView when the grid supplies one, so every field is reset below for the new
        // position.
        rootView = inflater.inflate(R.layout.ringtone_setting_item, null);
      } else {
        rootView = convertView;
      }
      final ImageView soundImg = rootView.findViewById(R.id.sound_img);
      final ImageView selectedIndicator = rootView.findViewById(R.id.selected_indicator);
      final TextView soundName = rootView.findViewById(R.id.sound_name);
      soundName.setBackgroundResource(backgroundIds[position]);
      soundName.setText(soundNames[position]);
      soundName.setTextColor(getResources().getColor(colorIds[position]));
      soundImg.setImageResource(iconIds[position]);

      final String ringtoneUriString = RingtoneSettingFragment.this.ringtoneUriString;
      final int index = getSoundPosition(ringtoneUriString);

      // Custom sound: show the file name without its extension
      if (position == 11 && index == 11 && !TextUtils.isEmpty(ringtoneUriString)) {
        final int start = TextUtils.lastIndexOf(ringtoneUriString, '/') + 1;
        final int end = TextUtils.lastIndexOf(ringtoneUriString, '.');
        if (end > start) {
          final String fileName = TextUtils.substring(ringtoneUriString, start, end);
          soundName.setText(fileName);
        }
      }

      // Only the cell whose position equals the mapped index shows the selected marker.
      // notifyDataSetChanged after each choice moves it.
      if (index == position) {
        selectedIndicator.setVisibility(View.VISIBLE);
      } else {
        selectedIndicator.setVisibility(View.GONE);
      }
      return rootView;
    }
  }

  public RingtoneSettingFragment() {
    itemClickListener = new RingtoneItemClickListener();
    adapter = new RingtoneAdapter();
    orientation = Configuration.ORIENTATION_PORTRAIT;
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_ringtone_setting, container, false);
    gridView = view.findViewById(R.id.ringtone_sound_list);
    soundNames = getResources().getStringArray(R.array.sounds_name_list);

    gridView.setAdapter(adapter);
    gridView.setOnItemClickListener(itemClickListener);
    // The column count is a resource value that can differ by configuration, which is why
    // onConfigurationChanged reads it again.
    final int numColumns = getResources().getInteger(R.integer.ringtone_gridview_column);
    gridView.setNumColumns(numColumns);

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops any preview still playing once the fragment is destroyed.
    if (audioPlayer != null) {
      audioPlayer.stop();
    }
  }

  @Override
  public void onConfigurationChanged(final Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Rotation re-reads the column count and redraws the cells. The stored orientation is updated
    // even when the grid is not built yet.
    if (newConfig.orientation != orientation) {
      if (gridView != null && adapter != null) {
        final int numColumns = getResources().getInteger(R.integer.ringtone_gridview_column);
        gridView.setNumColumns(numColumns);
        adapter.notifyDataSetChanged();
      }
      orientation = newConfig.orientation;
    }
  }

  /**
   * Invoked when the activity is instantiated to create the initial state of
   * the fragment.
   *
   * @param savedInstanceState A mapping from String keys to various
   *                           {@link android.os.Parcelable} values.
   */
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    audioPlayer = new AudioPlayer("MessagingApp");
    defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    final Configuration configuration = getResources().getConfiguration();
    orientation = configuration.orientation;

    final Bundle bundle = getArguments();
    if (bundle != null) {
      // The initial choice comes from the arguments; without them the string stays null, which the
      // grid shows as sound off.
      this.ringtoneUriString = bundle.getString("extra_ringtone_uri_string");
    }
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // A cancelled picker leaves the current choice as it was.
    if (resultCode == Activity.RESULT_CANCELED) {
      return;
    }

    switch (requestCode) {
      // Request code 1000 matches openFilePicker. The picker returns a plain path in "file_path",
      // which getSoundPosition later maps to position 11.
      case  1000: { // file picker
        if (data != null) {
          final String path = data.getStringExtra("file_path");
          ringtoneUriString= Uri.parse(path).toString();
          Uri uri = Uri.parse(path);
          applySelection(uri);
        }
        break;
      }
      case 1001: { // ringtone picker
        if (data != null) {
          final Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
          if (uri != null) {
            ringtoneUriString = uri.toString();
            applySelection(uri);
          }
        }
        break;
      }
    }
  }

  /**
   * setPickedListener must be called before any selection, because the listener is called here
   * without a null check. A new sound stops the previous preview before playing on the
   * notification stream. A null uri only stops playback. The final refresh redraws the selected
   * marker.
   */
  private void applySelection(final Uri uri) {
    pickedListener.onRingtonePicked(uri);
    if (audioPlayer != null && uri != null) {
      audioPlayer.stop();
      audioPlayer.play(uri, false, AudioManager.STREAM_NOTIFICATION, 0.25f);
    } else if (audioPlayer != null){
      audioPlayer.stop();
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * Checks are ordered: empty gives 0, then a media content URI gives 10, then the default URI
   * gives 1. A resource URI is matched by its trailing raw id, and any other string gives 11.
   */
  private int getSoundPosition(String uriString) {
    if (TextUtils.isEmpty(uriString)) { // SOUND_OFF
      return 0;
    } else if (uriString.startsWith("content://media/")) { // System Sound
      return 10;
    } else if (uriString.equals(defaultUri.toString())) { // SOUND_DEFAULT
      return 1;
    }

    else if (uriString.startsWith("android.resource:")) {
      final int start = TextUtils.lastIndexOf(uriString, '/') + 1;
      final int end = uriString.length();
      final String subString = TextUtils.substring(uriString, start, end);
      try {
        final int uri = Integer.parseInt(subString);
        for (int i = 0; i < ringtoneIds.length; i++) {
          if (uri == ringtoneIds[i]) {
            return i;
          }
        }
      } catch (NumberFormatException e) {
        // A resource URI without a numeric last segment is shown as the default cell.
        return 1;
      }
    } else {
      return 11;
    }

    return 1;
  }

  private void openFilePicker() {
    Intent filePickerIntent = new Intent(getActivity(), FilePickerActivity.class);
    // Browsing starts at the external storage root, and only .ogg and .mp3 files are offered.
    String path = Environment.getExternalStorageDirectory().toString();
    filePickerIntent.putExtra("file_path", path);
    final ArrayList<String> acceptedExetensions = new ArrayList<String>();
    acceptedExetensions.add(".ogg");
    acceptedExetensions.add(".mp3");
    filePickerIntent.putStringArrayListExtra("accepted_file_extensions", acceptedExetensions);
    startActivityForResultLogged(RingtoneSettingFragment.this, filePickerIntent, 1000);
  }

  public static void startActivityForResultLogged(Fragment fragment, Intent intent, int requestCode) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
    // A null intent returns without starting anything, so the caller gets no result callback.
    if (intent == null) {
      return;
    }
    fragment.startActivityForResult(intent, requestCode);
  }

  public interface RingtonePickedListener {
    void onRingtonePicked(Uri uri);
  }

  public void setPickedListener(final RingtonePickedListener pickedListener) {
    this.pickedListener = pickedListener;
  }


  /**
   * Fills the standard ringtone picker extras. The current choice is preselected, and the picker's
   * default and silent entries are hidden, since the grid already has cells 0 and 1 for them.
   */
  public void putPickerExtras(final Intent intent) {
    Uri existingUri = getExistingUri();
    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, existingUri);
    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, RingtoneManager.getDefaultUri
        (RingtoneManager.TYPE_NOTIFICATION));
    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.notification_sound_pref_title));
  }

  /**
   * Empty or null stored strings give null, which tells the picker there is no existing choice.
   */
  public Uri getExistingUri() {
    return !TextUtils.isEmpty(ringtoneUriString) ? Uri.parse
        (ringtoneUriString) : null;
  }

}
