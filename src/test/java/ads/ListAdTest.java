package ads;

import static ads.AdTestSupport.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import ads.nativead.ViewConfig;
import ralnelin.NativeAdRecyclerAdapter;
import ralnelin.AdPlacerSettings;

@RunWith(RobolectricTestRunner.class)
public class ListAdTest {

    /** Six plain rows, as the block list's adapter would give. */
    static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count = 6;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    @Before
    public void setUp() {
        AdTestSupport.resetAds();
        AdTestSupport.startAds();
    }

    @Test
    public void nativeAdsFillTheSettingsPositionsOfTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdPlacerSettings settings = new AdPlacerSettings("YOUR_AD_UNIT_ID");
        settings.addFixedPosition(0);
        settings.addFixedPosition(4);
        settings.addFixedPosition(8);
        settings.setAdLabel("SMS Launcher_NB_ConvList");
        Map<Integer, String> labels = new HashMap<>();
        labels.put(0, "SMS Launcher_NB_ConvHeader");
        settings.setPositionAdUnitIds(labels);
        Rows rows = new Rows();
        NativeAdRecyclerAdapter adAdapter = new NativeAdRecyclerAdapter(settings, rows, activity);
        adAdapter.getAdView().setViewConfig(new ViewConfig.Builder()
                .setLayoutRes(R.layout.native_ad_in_list)
                .setTitleId(R.id.ad_icon)
                .setTextId(R.id.ad_headline)
                .setIconId(R.id.ad_body)
                .setActionId(R.id.ad_action)
                .setOptionsViewId(R.id.ad_options_view).build());
        adAdapter.getAdView().setSize(-1, -2);

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adAdapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(-1, -1));
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);

        // 6 rows with ads at 0 and 4; slot 8 lies past the end of the rows.
        assertEquals(8, adAdapter.getItemCount());
        assertEquals(NativeAdRecyclerAdapter.AD_VIEW_TYPE, adAdapter.getItemViewType(0));
        assertEquals(NativeAdRecyclerAdapter.AD_VIEW_TYPE, adAdapter.getItemViewType(4));
        assertEquals("row 0", ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        assertEquals("row 3", ((TextView) list.findViewHolderForAdapterPosition(5).itemView).getText().toString());
        for (int slot : new int[] {0, 4}) {
            FrameLayout container = (FrameLayout) list.findViewHolderForAdapterPosition(slot).itemView;
            assertEquals(View.VISIBLE, container.getVisibility());
            TextView headline = container.findViewById(R.id.ad_headline);
            assertEquals("Ad", headline.getText().toString());
        }

        // The list grows: the third slot comes into it and gets the next ad.
        rows.count = 9;
        rows.notifyDataSetChanged();
        idle();
        list.layout(0, 0, 480, 4000);
        assertEquals(12, adAdapter.getItemCount());
        FrameLayout third = (FrameLayout) list.findViewHolderForAdapterPosition(8).itemView;
        assertEquals("Ad", ((TextView) third.findViewById(R.id.ad_headline)).getText().toString());
        adAdapter.destroy();
    }
}
