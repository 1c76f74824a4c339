package com.calldorado.search;

import android.content.Context;
import android.text.TextUtils;

import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.data_models.Contact;
import com.calldorado.search.data_models.Item;
import com.calldorado.search.data_models.Phone;
import com.calldorado.search.data_models.Url;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The result of a caller-ID search for one phone number: the server's return code and the items
 * (persons or businesses) found, or an item made from the device's contacts.
 */
public class Search implements Serializable {

    /** Response code of a search that got no answer (created empty while the call ended). */
    public static final int NO_RESPONSE = 101;

    /** A screen that shows the call's search (the overlay) and is told when the result is stored. */
    public interface SearchReadyListener {
        void onSearchReady(Context context);
    }

    private static final ArrayList<SearchReadyListener> listeners = new ArrayList<>();

    /** Results of this process, by phone number (the server's reply is cached for the call). */
    private static final Map<String, Search> cache = new HashMap<>();

    private Integer ret = 0;
    private int responseCode = 200;
    private String phoneNumber;
    private String cacheKey;
    private boolean scrapingAllowed;
    private ArrayList<Item> items = new ArrayList<>();

    public static Search createEmpty() {
        Search search = new Search();
        search.responseCode = NO_RESPONSE;
        return search;
    }

    /** A search whose one item is the device contact that has this number (empty if none has). */
    public static Search createFromContact(Context context, String number, String formattedNumber, boolean fromWic) {
        Search search = new Search();
        search.phoneNumber = formattedNumber != null ? formattedNumber : number;
        Contact contact = ContactApi.getInstance().findContact(context, number);
        if (contact != null) {
            Item item = new Item();
            item.initialize();
            item.setName(contact.getName());
            item.setFromContacts(true);
            Phone phone = new Phone();
            phone.setNumber(number);
            item.getPhones().add(phone);
            search.items.add(item);
            ContactApi.getInstance().setCurrentContact(contact, true, "Search");
        }
        return search;
    }

    public static boolean hasItems(Search search) {
        return search != null && search.items != null && !search.items.isEmpty();
    }

    public static Item getFirstItem(Search search) {
        return hasItems(search) ? search.items.get(0) : null;
    }

    public static void store(String number, Search search) {
        if (number != null && search != null) {
            synchronized (cache) {
                cache.put(number, search);
            }
        }
    }

    /** A search made from the contacts is ready: the overlay shows it like a server result. */
    public static void broadcastContactSearch(Context context) {
        onSearchReady(context);
    }

    /** The result of the call's search is stored in the client config: the overlay shows it. */
    public static void onSearchReady(Context context) {
        ArrayList<SearchReadyListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (SearchReadyListener listener : copy) {
            listener.onSearchReady(context);
        }
    }

    public static void addSearchReadyListener(SearchReadyListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) listeners.add(listener);
        }
    }

    public static void removeSearchReadyListener(SearchReadyListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public Integer getRet() {
        return ret;
    }

    public void setStatus(int status) {
        this.ret = status;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public boolean isScrapingAllowed() {
        return scrapingAllowed;
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /** True when the first item came from the device's contacts. */
    public boolean isContact() {
        return hasItems(this) && items.get(0).isFromContacts();
    }

    /** True when the search found nobody with a name for the number. */
    public boolean isUnknownCaller() {
        return ret == null || ret != 0 || !hasItems(this) || TextUtils.isEmpty(items.get(0).getName());
    }

    /** The name of the first item, or the number when nobody was found. */
    public String getDisplayName(Context context) {
        if (!isUnknownCaller()) {
            return items.get(0).getName();
        }
        return phoneNumber == null ? "" : phoneNumber;
    }

    /** The first web address of the first item, or "" when it has none. */
    public String getUrl() {
        Item item = getFirstItem(this);
        if (item == null || item.getUrls() == null || item.getUrls().isEmpty()) {
            return "";
        }
        Url url = item.getUrls().get(0);
        return url.getUrl();
    }

    public static Search fromJson(JSONObject json) {
        Search search = new Search();
        search.ret = json.optInt("ret", 0);
        search.responseCode = json.optInt("responseCode", 200);
        search.phoneNumber = json.optString("phoneNumber", null);
        search.cacheKey = json.optString("cacheKey", null);
        search.scrapingAllowed = json.optBoolean("scrapingAllowed");
        JSONArray array = json.optJSONArray("items");
        for (int i = 0; array != null && i < array.length(); i++) {
            search.items.add(Item.fromJson(array.optJSONObject(i)));
        }
        return search;
    }

    public static JSONObject toJson(Search search) {
        JSONObject json = new JSONObject();
        try {
            json.put("ret", search.ret);
            json.put("responseCode", search.responseCode);
            json.put("phoneNumber", search.phoneNumber);
            json.put("cacheKey", search.cacheKey);
            json.put("scrapingAllowed", search.scrapingAllowed);
            JSONArray array = new JSONArray();
            if (search.items != null) for (Item item : search.items) array.put(Item.toJson(item));
            json.put("items", array);
        } catch (Exception ignored) {
        }
        return json;
    }

    @Override
    public String toString() {
        return "Search{ret=" + ret + ", phoneNumber=" + phoneNumber + ", items=" + items + "}";
    }
}
