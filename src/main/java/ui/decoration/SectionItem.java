package ui.decoration;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * List entry whose isHeader returns the flag given at construction. The payload is stored as
 * passed, without checks.
 */
public class SectionItem extends JSectionEntity {
    public final boolean header;
    public final Object payload;

    public SectionItem(boolean header, Object payload) {
        this.header = header;
        this.payload = payload;
    }

    @Override
    public boolean isHeader() {
        return header;
    }

    public Object getPayload() {
        return payload;
    }
}
