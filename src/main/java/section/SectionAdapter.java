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

import app.support.FileUriUtils;
import support.TimeUtils;
import ui.decoration.SectionItem;

/**
 * The message search's grid of video parts: each group starts with its date header (today, or
 * the month), then the first frames of its videos; a tap on a video goes to the listener.
 */
public class SectionAdapter extends BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> {

    public interface OnPartClickListener {
        void onPartClick(ConversationPartEntity part);
    }

    public OnPartClickListener itemClickListener;

    public SectionAdapter(int itemLayout, int headerLayout, List<SectionEntity> items) {
        super(headerLayout, itemLayout, items);
        setOnItemClickListener((adapter, view, position) -> {
            SectionItem item = (SectionItem) getItem(position);
            if (!item.isHeader() && itemClickListener != null) {
                itemClickListener.onPartClick((ConversationPartEntity) item.getPayload());
            }
        });
    }

    public void setItems(Collection<? extends SectionEntity> items) {
        setList(items);
    }

    public void setItemClickListener(OnPartClickListener listener) {
        itemClickListener = listener;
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
        ConversationPartEntity part = (ConversationPartEntity) ((SectionItem) item).getPayload();
        ImageView picture = holder.getView(R.id.iv_picture);
        Glide.with(picture).load(FileUriUtils.toUri(part.getUri())).into(picture);
    }
}
