package com.BrileBex.BusinessCardMaker.ZoToColorsAndTextsAdapters;

/**
 * One row of an option list: a colour or drawable resource id, and a text.
 */
public class Items {
    private int image;
    private String text;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void settext(String text) {
        this.text = text;
    }
}
