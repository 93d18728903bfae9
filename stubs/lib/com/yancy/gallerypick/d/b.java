// Stand-in for GalleryPick's image loader interface (com.yancy.gallerypick, shortened name d.b), a
// library no registry serves: loads the picture at path into the view.
package com.yancy.gallerypick.d;

import android.app.Activity;
import android.content.Context;

import com.yancy.gallerypick.widget.GalleryImageView;

public interface b {
    void a(Activity activity, Context context, String path, GalleryImageView imageView, int width, int height);
}
