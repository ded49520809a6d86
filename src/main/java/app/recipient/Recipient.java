package app.recipient;

/**
 * One phone number of a contact, as the contact lists and pickers offer it: the contact's name and
 * ids with the number, its type and label. A first-level entry is the first number of its contact.
 */
public class Recipient {

    public final String displayName;
    public final int displayNameSource;
    public final String destination;
    public final int destinationType;
    public final String destinationLabel;
    public final long contactId;
    public final String lookupKey;
    public final long dataId;
    public final String photoThumbnailUri;
    public final boolean firstLevel;

    public Recipient(String displayName, int displayNameSource, String destination, int destinationType,
            String destinationLabel, long contactId, String lookupKey, long dataId, String photoThumbnailUri,
            boolean firstLevel) {
        this.displayName = displayName;
        this.displayNameSource = displayNameSource;
        this.destination = destination;
        this.destinationType = destinationType;
        this.destinationLabel = destinationLabel;
        this.contactId = contactId;
        this.lookupKey = lookupKey;
        this.dataId = dataId;
        this.photoThumbnailUri = photoThumbnailUri;
        this.firstLevel = firstLevel;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDestination() {
        return destination;
    }

    public int getDestinationType() {
        return destinationType;
    }

    public String getDestinationLabel() {
        return destinationLabel;
    }

    public long getContactId() {
        return contactId;
    }

    public String getLookupKey() {
        return lookupKey;
    }

    public String getPhotoThumbnailUri() {
        return photoThumbnailUri;
    }

    public boolean isFirstLevel() {
        return firstLevel;
    }
}
