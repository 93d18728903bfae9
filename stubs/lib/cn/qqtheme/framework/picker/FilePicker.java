// Stand-in for AndroidPicker's FilePicker (cn.qqtheme.framework.picker), a library no registry
// serves. A dialog that browses the folders of external storage: tapping a folder opens it, tapping
// a file (mode 1) hands its path to the listener; in mode 0 the button picks the open folder.
// a(boolean) shows the row that goes up a folder, a(Drawable)/b(Drawable) are the folder and file
// icons, h() shows the dialog.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilePicker {
    public static final int DIRECTORY = 0;
    public static final int FILE = 1;

    /** Told the path of the chosen file or folder. */
    public interface a_2 {
        void a(String currentPath);
    }

    private final Activity activity;
    private final int mode;
    private boolean showUpDir;
    private Drawable folderIcon;
    private Drawable fileIcon;
    private a_2 listener;
    private File current = Environment.getExternalStorageDirectory();
    private AlertDialog dialog;

    public FilePicker(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public void a(boolean showUpDir) {
        this.showUpDir = showUpDir;
    }

    public void a(Drawable folderIcon) {
        this.folderIcon = folderIcon;
    }

    public void b(Drawable fileIcon) {
        this.fileIcon = fileIcon;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Shows the picker. */
    public void h() {
        final List<File> entries = new ArrayList<>();
        final ArrayAdapter<File> adapter = new ArrayAdapter<File>(activity, android.R.layout.simple_list_item_1, entries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                File file = getItem(position);
                boolean up = showUpDir && position == 0 && file.equals(current.getParentFile());
                view.setText(up ? ".." : file.getName());
                Drawable icon = file.isDirectory() ? folderIcon : fileIcon;
                if (icon != null) icon.setBounds(0, 0, 64, 64);
                view.setCompoundDrawables(icon, null, null, null);
                view.setCompoundDrawablePadding(16);
                return view;
            }
        };
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(current.getPath())
                .setView(list)
                .setNegativeButton("取消", null);
        if (mode == DIRECTORY) {
            builder.setPositiveButton("确定", (d, which) -> {
                if (listener != null) listener.a(current.getPath());
            });
        }
        dialog = builder.create();
        list.setOnItemClickListener((parent, view, position, id) -> {
            File file = entries.get(position);
            if (file.isDirectory()) {
                current = file;
                fill(entries, adapter);
            } else if (mode == FILE) {
                dialog.dismiss();
                if (listener != null) listener.a(file.getPath());
            }
        });
        fill(entries, adapter);
        dialog.show();
    }

    private void fill(List<File> entries, ArrayAdapter<File> adapter) {
        entries.clear();
        File parent = current.getParentFile();
        if (showUpDir && parent != null && parent.canRead()) entries.add(parent);
        File[] files = current.listFiles();
        if (files != null) {
            Arrays.sort(files, (x, y) -> {
                if (x.isDirectory() != y.isDirectory()) return x.isDirectory() ? -1 : 1;
                return x.getName().compareToIgnoreCase(y.getName());
            });
            for (File file : files) {
                if (file.isHidden()) continue;
                if (mode == DIRECTORY && !file.isDirectory()) continue;
                entries.add(file);
            }
        }
        adapter.notifyDataSetChanged();
        if (dialog != null) dialog.setTitle(current.getPath());
    }
}
