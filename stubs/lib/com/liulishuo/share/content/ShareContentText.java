// Stand-in for ShareLoginLib's ShareContentText (com.liulishuo.share.content), a sharing library not
// rebuilt here: a share of plain text.
package com.liulishuo.share.content;

public class ShareContentText extends ShareContent {
    private final String text;

    public ShareContentText(String text) {
        this.text = text;
    }
}
