// Stand-in for Luban's OnCompressListener (top.zibin.luban), a library no registry serves:
// told when a compression starts, and given each compressed file or the error.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
