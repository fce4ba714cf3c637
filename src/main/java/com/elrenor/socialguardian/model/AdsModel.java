/*
 * Holds a web address and an image drawable. Both are set once in the constructor and afterwards
 * only read through the getters.
 */
package com.elrenor.socialguardian.model;

import android.graphics.drawable.Drawable;

public class AdsModel {
    String web_url;
    Drawable image_url;

    public AdsModel(String web_url, Drawable image_url) {
        this.web_url = web_url;
        this.image_url = image_url;
    }

    public String getWeb_url() {
        return web_url;
    }

    public Drawable getImage_url() {
        return image_url;
    }
}
