package com.calldorado.ui.aftercall.card_list;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The cards of the after-call cards page, by card type code, in the order the server sends them. */
public class AftercallCardList {

    private final ArrayList<Integer> cardTypes = new ArrayList<>();

    /**
     * The cards the page shows when the server has sent none: the caller's card, the call log, the
     * last unanswered call, the address, a search on the web and the rating.
     */
    public static AftercallCardList createDefault() {
        AftercallCardList list = new AftercallCardList();
        list.cardTypes.add(CardListItem.TYPE_CALL_INFO);
        list.cardTypes.add(CardListItem.TYPE_CALL_LOG);
        list.cardTypes.add(CardListItem.TYPE_NO_ANSWER);
        list.cardTypes.add(CardListItem.TYPE_ADDRESS);
        list.cardTypes.add(CardListItem.TYPE_SEARCH_ON_GOOGLE);
        list.cardTypes.add(CardListItem.TYPE_RATE);
        return list;
    }

    public List<Integer> getCardTypes() {
        return cardTypes;
    }

    public static AftercallCardList fromJson(JSONObject json) {
        AftercallCardList list = new AftercallCardList();
        JSONArray array = json == null ? null : json.optJSONArray("cards");
        for (int i = 0; array != null && i < array.length(); i++) {
            list.cardTypes.add(array.optInt(i));
        }
        return list;
    }

    public static JSONObject toJson(AftercallCardList list) {
        JSONObject json = new JSONObject();
        try {
            json.put("cards", new JSONArray(list.cardTypes));
        } catch (JSONException ignored) {
        }
        return json;
    }
}
