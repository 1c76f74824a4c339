/*
 * Keeps a list of strings mirrored as one JSON array under a caller-given key in the "cdo_pager"
 * preferences file. The constructor reloads any stored array. Each overridden mutator then changes
 * the list and writes the whole array back with apply. Plain add puts items at the front, so the
 * newest entry is at index 0.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class PersistentStringList extends ArrayList<String> {

    private Context context;

    private String prefsKey;

    private SharedPreferences prefs;

    public PersistentStringList(Context context, String prefsKey) {
        super();
        this.context = context;
        this.prefsKey = prefsKey;

        prefs = this.context.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE);

        String json = context.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE).getString(this.prefsKey, null);
        if (json != null) {
            loadFromJson(json);
        }
    }

    private void loadFromJson(String json) {
        clear();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // super.add skips this class's add override, which would insert at index 0 and
                // reverse the stored order. save runs once per element during the load.
                super.add(size(), (String) array.get(i));
                save();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void save() {
        // The whole current list is serialized every time. Inherited operations that are not
        // overridden here, such as clear and addAll, do not call it.
        JSONArray array = new JSONArray(this);
        prefs.edit()
            .putString(prefsKey, array.toString())
            .apply();
    }

    @Override
    public void add(int location, String object) {
        super.add(location, object);
        save();
    }

    public boolean addItem(String object) {
        // Inserts at the front: adding "a" then "b" leaves ["b", "a"].
        super.add(0, object);
        save();
        return true;
    }

    @Override
    public boolean add(String object) {
        return addItem(object);
    }

    @Override
    public boolean remove(Object object) {
        boolean result = super.remove(object);
        save();
        return result;
    }

    @Override
    public String set(int index, String object) {
        String result = super.set(index, object);
        save();
        return result;
    }

    @Override
    public String remove(int index) {
        String result = super.remove(index);
        save();
        return result;
    }
}
