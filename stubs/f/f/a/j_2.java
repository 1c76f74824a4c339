// Small working replacement of a storage-chooser library (not served, JitPack only), under the minified names
// SettingsFragment uses: a dialog that lists the folders of the device's storage, goes into a folder on a tap
// and up with "..", can make a new folder, and hands the chosen folder's path to the listener.
// d_2 is its builder, i_2 its colour theme, h_2 the listener.
package f.f.a;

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

public class j_2 {

    public interface h_2 {
        /** The folder the user chose. */
        void a(String path);
    }

    private Activity activity;
    private boolean showHidden;
    private boolean allowAddFolder;
    private a content;
    private h_2 listener;
    private File current;
    private AlertDialog dialog;
    private ArrayAdapter<String> adapter;

    /** Shows the chooser, at the device's storage. */
    public void k() {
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
                        listener.a(current.getAbsolutePath());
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
    public void i(h_2 listener) {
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

    public static class i_2 {
        int[] scheme;

        public i_2(Context context) {
        }

        /** The colours the chooser is drawn in. */
        public i_2 c(int[] scheme) {
            this.scheme = scheme;
            return this;
        }
    }

    public static class d_2 {
        private final j_2 chooser = new j_2();

        public d_2 g(Activity activity) {
            chooser.activity = activity;
            return this;
        }

        public d_2 i(FragmentManager fragmentManager) {
            return this;
        }

        /** Whether the free-space bar is shown (this chooser has none). */
        public d_2 b(boolean memoryBar) {
            return this;
        }

        /** What is chosen: "dir", a folder (the only kind this chooser knows). */
        public d_2 e(String type) {
            return this;
        }

        /** Whether a path may be typed in (this chooser only browses). */
        public d_2 j(boolean customPath) {
            return this;
        }

        public d_2 a(boolean addFolder) {
            chooser.allowAddFolder = addFolder;
            return this;
        }

        public d_2 f(boolean showHidden) {
            chooser.showHidden = showHidden;
            return this;
        }

        public d_2 h(a content) {
            chooser.content = content;
            return this;
        }

        public d_2 d(i_2 theme) {
            return this;
        }

        public j_2 c() {
            return chooser;
        }
    }
}
