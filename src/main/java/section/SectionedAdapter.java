package section;

import android.text.format.DateUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvelix.messaging.module.ui.message.search.data.ConversationPartEntity;
import com.welrovan.overlay.R;

import java.util.Collection;
import java.util.List;

import app.search.ContactEntry;
import app.support.FileUriUtils;
import support.TimeUtils;
import ui.decoration.SectionItem;

/**
 * The message search's pictures (a grid) or links (a list): each group starts with its date
 * header (today, or the month), then its pictures or links; a tap on a link goes to the listener.
 */
public class SectionedAdapter extends BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> {

    public interface OnContactClickListener {
        void onContactClick(ContactEntry link);
    }

    public SectionedAdapter(int itemLayout, int headerLayout, List<SectionEntity> items) {
        super(headerLayout, itemLayout, items);
    }

    public void setOnContactClickListener(OnContactClickListener listener) {
        setOnItemClickListener((adapter, view, position) -> {
            SectionItem item = (SectionItem) getItem(position);
            if (!item.isHeader()) {
                listener.onContactClick((ContactEntry) item.getPayload());
            }
        });
    }

    public void setItems(Collection<? extends SectionEntity> items) {
        setList(items);
    }

    public List<SectionEntity> getItems() {
        return getData();
    }

    @Override
    protected void convertHeader(@NonNull BaseViewHolder holder, @NonNull SectionEntity item) {
        long key = (Long) ((SectionItem) item).getPayload();
        String label = key == TimeUtils.getStartOfDay(System.currentTimeMillis())
                ? getContext().getString(messenger.sms.launcher.home.screen.R.string.today)
                : DateUtils.formatDateTime(getContext(), key,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR);
        holder.setText(R.id.tv_section_label, label);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SectionEntity item) {
        Object payload = ((SectionItem) item).getPayload();
        if (payload instanceof ContactEntry) {
            ContactEntry link = (ContactEntry) payload;
            holder.setText(R.id.tv_link, link.getName());
            holder.setText(R.id.tv_name, link.getPhone());
            holder.setText(R.id.tv_time, link.getTimestampText());
            return;
        }
        ConversationPartEntity part = (ConversationPartEntity) payload;
        ImageView picture = holder.getView(R.id.iv_picture);
        Glide.with(picture).load(FileUriUtils.toUri(part.getUri())).into(picture);
    }
}
