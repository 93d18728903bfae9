// Stand-in for GalleryPick's GalleryImageView (com.yancy.gallerypick), a library no registry
// serves: the image view its image loader draws pictures into; a plain ImageView.
package com.yancy.gallerypick.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GalleryImageView extends ImageView {
    public GalleryImageView(Context context) {
        super(context);
    }

    public GalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
