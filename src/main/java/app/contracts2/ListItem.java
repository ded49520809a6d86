package app.contracts2;

import com.chad.library.adapter.base.entity.SectionEntity;

/** An entry of a sectioned list: a section's header or one of its items. */
public abstract class ListItem implements SectionEntity {
}
