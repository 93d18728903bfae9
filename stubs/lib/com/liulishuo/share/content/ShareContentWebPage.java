// Stand-in for ShareLoginLib's ShareContentWebPage (com.liulishuo.share.content), a sharing library
// not rebuilt here: a share of a web page with title, summary, URL, thumbnail and large image.
package com.liulishuo.share.content;

import android.graphics.Bitmap;

public class ShareContentWebPage extends ShareContent {
    private final String title;
    private final String summary;
    private final String url;
    private final Bitmap thumb;
    private final Bitmap largeImage;

    public ShareContentWebPage(String title, String summary, String url, Bitmap thumb, Bitmap largeImage) {
        this.title = title;
        this.summary = summary;
        this.url = url;
        this.thumb = thumb;
        this.largeImage = largeImage;
    }
}
