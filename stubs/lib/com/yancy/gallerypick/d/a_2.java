// Stand-in for GalleryPick's result callback (com.yancy.gallerypick, shortened name d.a_2), a library
// no registry serves: a() when the picker opens, a(paths) with the chosen pictures, b() when the user
// cancels, c() when the picker has finished, d() when no picker could be opened.
package com.yancy.gallerypick.d;

import java.util.List;

public interface a_2 {
    void a();

    void a(List<String> imagePathList);

    void b();

    void c();

    void d();
}
