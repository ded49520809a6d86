package contact.ui;

import com.renvelix.messaging.data.bean.ContactListItemData;
import com.renvelix.messaging.module.ui.contact.ContactListItemView;

// Holds a contact list item's data together with its view and header text.
public class ContactListItemHolder {
    /**
     * All fields start null and stay so until the caller assigns them.
     */
    public ContactListItemView view;

    public ContactListItemData itemData;

    public String headerText;
}
