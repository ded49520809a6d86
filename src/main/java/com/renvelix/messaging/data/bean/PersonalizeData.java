package com.renvelix.messaging.data.bean;

/**
 * A sticker pack of the sticker panel: its title (the local pack's is the app's sticker name).
 */
public class PersonalizeData {

    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
