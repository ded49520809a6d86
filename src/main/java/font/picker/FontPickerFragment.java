/*
 * Lists fonts shipped inside other installed packages, each row drawn in its own typeface loaded
 * from that package's assets. setFontLists flattens the supplied lists into the fonts list that
 * the adapter wraps. Tapping a row opens a preview dialog; confirming it returns the FontItem to
 * the host activity as its result and finishes it.
 */
package font.picker;

import bus.MessageDispatcher;
import dialog.CustomAlertDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import com.welrovan.overlay.R;

import java.util.ArrayList;

public class FontPickerFragment extends ListFragment implements BackPressHandler {
    public FontListAdapter adapter;
    public ArrayList<FontItem> fonts = new ArrayList<>();

    /**
     * Keeps the same list object and refills it, so an adapter built earlier sees the new items;
     * entries keep the order of the arrays and of each list.
     */
    public void setFontLists(ArrayList<FontItem>[] fontLists) {
        fonts.clear();
        for (ArrayList<FontItem> fontList : fontLists) {
            fonts.addAll(fontList);
        }
        // May run before onCreate or while detached, when there is nothing to notify; the list is
        // still filled and onCreate's adapter wraps it.
        if (adapter != null && getActivity() != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new FontListAdapter(getActivity(), fonts);
        setListAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageDispatcher.getInstance().unregister(this);
    }

    @Override
    public boolean onBackPressed() {
        // Never consumes the press, since this list has no levels to go back through.
        return false;
    }

    public class FontListAdapter extends ArrayAdapter<FontItem> {
        public Context context;
        public ArrayList<FontItem> fonts;

        /**
         * Counts the fragment's list directly, and reports no rows if the list is null.
         */
        @Override
        public int getCount() {
            if (this.fonts != null) {
                return this.fonts.size();
            }
            return 0;
        }

        public FontListAdapter(Context context, ArrayList<FontItem> list) {
            // Layout id 0 is never used, since getView inflates font_picker_other_list_item
            // itself.
            super(context, 0, list);
            this.fonts = list;
            this.context = context;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View v = convertView;
            final FontItem item = fonts.get(position);

            // A new row caches its child views in a ViewHolder tag; recycled rows read it back
            // instead of searching again.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.font_picker_other_list_item, parent, false);

                holder = new ViewHolder();
                holder.fontNameView = v.findViewById(R.id.font_name);
                holder.packageNameView = v.findViewById(R.id.package_name);
                holder.subButton = v.findViewById(R.id.sub_btn);

                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }

            holder.fontNameView.setText(item.name);
            holder.packageNameView.setText(item.packageName);

            // The typeface is reloaded from the item's package on every bind; if that fails, both
            // views are reset to the default so a recycled row does not keep the previous font.
            try {
                AssetManager am = FontPickerFragment.this.getActivity().createPackageContext(item.packageName, Context.CONTEXT_IGNORE_SECURITY).
                        getAssets();
                Typeface tf = Typeface.createFromAsset(am, item.path);
                holder.fontNameView.setTypeface(tf);
                holder.packageNameView.setTypeface(tf);
            } catch (Exception e) {
                e.printStackTrace();
                holder.fontNameView.setTypeface(Typeface.DEFAULT);
                holder.packageNameView.setTypeface(Typeface.DEFAULT);
            }

            // Set on each bind so the listener captures this position's item, not the one a
            // recycled row showed before.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                                    Intent result = new Intent();
                                    // Uses the same "font_item" key that FontListFragment reads in
                                    // onActivityResult.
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
                    textView.setText("ABC123");
                    textView.setTextSize(20);
                    textView.setTextColor(getResources().getColor(R.color.black_87_alpha));

                    // A font that fails to load leaves the sample text in the TextView's default
                    // typeface; the dialog still opens.
                    try {
                        AssetManager am = getActivity().createPackageContext(item.packageName, Context.CONTEXT_IGNORE_SECURITY).getAssets();
                        Typeface tf = Typeface.createFromAsset(am, item.path);
                        textView.setTypeface(tf);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.show();
                }
            });

            return v;
        }

    }

    /**
     * Holds one row's views, stored as that row's tag.
     */
    public class ViewHolder {
        public TextView fontNameView;
        public TextView packageNameView;
        public TextView subButton;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
