// Small working replacement of the storage-chooser library (com.codekidlabs.storagechooser, not served, JitPack
// only): a dialog that lists the folders of the device's storage, goes into a folder on a tap and up with "..",
// can make a new folder, and hands the chosen folder's path to the listener.
package com.codekidlabs.storagechooser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageChooser {

    public interface OnSelectListener {
        /** The folder the user chose. */
        void onSelect(String path);
    }

    private Activity activity;
    private boolean showHidden;
    private boolean allowAddFolder;
    private Content content;
    private OnSelectListener listener;
    private File current;
    private AlertDialog dialog;
    private ArrayAdapter<String> adapter;

    /** Shows the chooser, at the device's storage. */
    public void show() {
        current = Environment.getExternalStorageDirectory();
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            String name = adapter.getItem(position);
            current = "..".equals(name) ? current.getParentFile() : new File(current, name);
            refresh();
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(content != null && content.heading != null ? content.heading : "")
                .setView(list)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onSelect(current.getAbsolutePath());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null);
        if (allowAddFolder) {
            builder.setNeutralButton("+", null);
        }
        dialog = builder.create();
        dialog.show();
        if (allowAddFolder) {
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> askNewFolder());
        }
        refresh();
    }

    /** Sets who is told of the chosen folder. */
    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private void askNewFolder() {
        EditText name = new EditText(activity);
        new AlertDialog.Builder(activity).setView(name)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    File folder = new File(current, name.getText().toString().trim());
                    if (folder.mkdirs() || folder.isDirectory()) {
                        current = folder;
                        refresh();
                    }
                }).show();
    }

    private void refresh() {
        List<String> names = new ArrayList<>();
        if (current.getParentFile() != null) {
            names.add("..");
        }
        File[] children = current.listFiles(File::isDirectory);
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                if (showHidden || !child.getName().startsWith(".")) {
                    names.add(child.getName());
                }
            }
        }
        adapter.clear();
        adapter.addAll(names);
    }

    public static class Theme {
        int[] scheme;

        public Theme(Context context) {
        }

        /** The colours the chooser is drawn in. */
        public Theme setScheme(int[] scheme) {
            this.scheme = scheme;
            return this;
        }
    }

    public static class Builder {
        private final StorageChooser chooser = new StorageChooser();

        public Builder withActivity(Activity activity) {
            chooser.activity = activity;
            return this;
        }

        public Builder withFragmentManager(FragmentManager fragmentManager) {
            return this;
        }

        /** Whether the free-space bar is shown (this chooser has none). */
        public Builder withMemoryBar(boolean memoryBar) {
            return this;
        }

        /** What is chosen: "dir", a folder (the only kind this chooser knows). */
        public Builder setType(String type) {
            return this;
        }

        /** Whether a path may be typed in (this chooser only browses). */
        public Builder allowCustomPath(boolean customPath) {
            return this;
        }

        public Builder allowAddFolder(boolean addFolder) {
            chooser.allowAddFolder = addFolder;
            return this;
        }

        public Builder showHidden(boolean showHidden) {
            chooser.showHidden = showHidden;
            return this;
        }

        public Builder withContent(Content content) {
            chooser.content = content;
            return this;
        }

        public Builder setTheme(Theme theme) {
            return this;
        }

        public StorageChooser build() {
            return chooser;
        }
    }
}
