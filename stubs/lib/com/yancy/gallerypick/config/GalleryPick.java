// Stand-in for GalleryPick's entry point (com.yancy.gallerypick), a library no registry serves.
// getInstance().setGalleryConfig(cfg).open(activity) opens the system camera (config says so) or the
// system image picker, and hands the chosen pictures back as file paths through the config's
// callback. Pictures from other apps are copied into the config's folder so they have a path. When no
// app can take or pick pictures, the callback is told the error.
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.yancy.gallerypick.c.a_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class GalleryPick {
    private static final GalleryPick INSTANCE = new GalleryPick();
    private static final String TAG = "GalleryPick";

    private a_2 config;

    protected GalleryPick() {
    }

    public static GalleryPick getInstance() {
        return INSTANCE;
    }

    public GalleryPick setGalleryConfig(a_2 config) {
        this.config = config;
        return this;
    }

    /**
     * Where GalleryPick starts its own gallery activity, which draws thumbnails through the
     * config's image loader, this stub adds a headless fragment that hands off to the system
     * camera or picker, and it never uses the image loader.
     */
    public void open(Activity activity) {
        if (config == null) return;
        PickFragment fragment = new PickFragment();
        fragment.config = config;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    static File folder(Context context, a_2 config) {
        File dir = new File(Environment.getExternalStorageDirectory() + config.getFilePath());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        }
        return dir;
    }

    /** Headless fragment that starts the camera or picker and receives its answer. */
    public static class PickFragment extends Fragment {
        private static final int REQUEST = 0x4750;
        a_2 config;
        private File cameraFile;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (config == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (config.getCallback() != null) config.getCallback().a();
            Intent intent;
            if (config.isOpenCamera()) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.isMultiSelect());
            }
            if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                fail();
                return;
            }
            if (config.isOpenCamera()) {
                cameraFile = new File(folder(getActivity(), config), "IMG_" + System.currentTimeMillis() + ".jpg");
                try {
                    Uri uri = config.getProvider() != null
                            ? FileProvider.getUriForFile(getActivity(), config.getProvider(), cameraFile)
                            : Uri.fromFile(cameraFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                } catch (RuntimeException e) {
                    // the provider is not declared, or does not cover the folder
                    fail();
                    return;
                }
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivityForResult(intent, REQUEST);
        }

        /** No camera or picker could be opened. */
        private void fail() {
            if (config.getCallback() != null) {
                config.getCallback().d();
                config.getCallback().c();
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST) return;
            com.yancy.gallerypick.d.a_2 callback = config.getCallback();
            List<String> paths = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK) {
                if (config.isOpenCamera()) {
                    if (cameraFile != null && cameraFile.length() > 0) paths.add(cameraFile.getPath());
                } else if (data != null) {
                    List<Uri> uris = new ArrayList<>();
                    ClipData clip = data.getClipData();
                    if (clip != null) {
                        for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                    } else if (data.getData() != null) {
                        uris.add(data.getData());
                    }
                    // The library stops the user at the maximum inside its own grid, but the
                    // system picker has no such limit, so here any pictures past it are dropped
                    // without notice.
                    int limit = config.isMultiSelect() ? config.getMaxSize() : 1;
                    for (Uri uri : uris) {
                        if (paths.size() >= limit) break;
                        String path = toPath(uri);
                        if (path != null) paths.add(path);
                    }
                }
            }
            if (callback != null) {
                if (!paths.isEmpty()) {
                    callback.a(paths);
                } else if (resultCode == Activity.RESULT_OK) {
                    callback.d();
                } else {
                    callback.b();
                }
                callback.c();
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        private String toPath(Uri uri) {
            if (uri == null) return null;
            if ("file".equals(uri.getScheme())) return uri.getPath();
            // The library hands back each picture's own path from the media store, but here a
            // content picture becomes a copy in the config's folder, a new file on every pick.
            File target = new File(folder(getActivity(), config), "IMG_" + System.nanoTime() + ".jpg");
            try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(target)) {
                if (in == null) return null;
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                return target.getPath();
            } catch (IOException e) {
                return null;
            }
        }
    }
}
