// Stand-in for Luban (top.zibin.luban), an image compressor no registry serves.
// with(ctx).load(paths).b(kb).a(level).setCompressListener(l).a() compresses each image on a worker
// thread into the app's cache: images no larger than b(kb) kilobytes are handed back as they are; the
// others are scaled down (longest side at most 1280 px at level 3 or more, 1920 px below) and saved
// as JPEG. The listener is called on the main thread: onStart, then onSuccess(file) or onError(e)
// for each image.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private int ignoreKb = 100;
    private int level = 3;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<String> list) {
        paths.addAll(list);
        return this;
    }

    /** Images of at most this many kilobytes are not compressed. */
    public Luban b(int kilobytes) {
        ignoreKb = kilobytes;
        return this;
    }

    /** Compression level: 3 and above shrink harder. */
    public Luban a(int compressLevel) {
        level = compressLevel;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts compressing. */
    public void a() {
        final Handler main = new Handler(Looper.getMainLooper());
        final List<String> todo = new ArrayList<>(paths);
        for (final String path : todo) {
            main.post(() -> {
                if (listener != null) listener.onStart();
            });
            new Thread(() -> {
                try {
                    final File result = compress(new File(path));
                    main.post(() -> {
                        if (listener != null) listener.onSuccess(result);
                    });
                } catch (final Throwable e) {
                    main.post(() -> {
                        if (listener != null) listener.onError(e);
                    });
                }
            }, "luban").start();
        }
    }

    private File compress(File source) throws IOException {
        if (!source.isFile()) throw new IOException("file not found: " + source);
        if (source.length() <= ignoreKb * 1024L) return source;

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        if (longest <= 0) throw new IOException("not an image: " + source);
        int maxSide = level >= 3 ? 1280 : 1920;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= maxSide) options.inSampleSize *= 2;
        // Luban turns a JPEG upright from its EXIF orientation, but this stub decodes the pixels
        // as stored, so a photo taken sideways stays sideways.
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) throw new IOException("cannot decode: " + source);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        float scale = Math.min(1f, maxSide / (float) Math.max(w, h));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)),
                    Math.max(1, Math.round(h * scale)), true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }

        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, level >= 3 ? 60 : 80, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
