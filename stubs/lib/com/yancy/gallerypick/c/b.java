// Stand-in for GalleryPick's entry point under its shortened name (com.yancy.gallerypick, c.b), a
// library no registry serves: a() = the instance, a(config) = set the config, a(activity) = open.
package com.yancy.gallerypick.c;

import android.app.Activity;

import com.yancy.gallerypick.config.GalleryPick;

public class b extends GalleryPick {
    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public b a(a_2 config) {
        setGalleryConfig(config);
        return this;
    }

    public void a(Activity activity) {
        open(activity);
    }
}
