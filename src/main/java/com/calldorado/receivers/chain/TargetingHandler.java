/*
 * Stores ad-targeting data sent by broadcast. A targeting_type of 0, also the default when the
 * extra is missing, carries an age and gender JSON object. Type 1 carries a JSON array of phone
 * numbers, and any other type is ignored. Non-matching actions go down the chain.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;

import ads.Logger;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.UserTargeting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TargetingHandler extends IntentHandler {

    private static final String TAG = "idl";

    public TargetingHandler(Context context) {
        super(context);
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (!intent.getAction().equals("com.calldorado.android.intent.TARGETING")) {
            if (nextHandler != null) {
                nextHandler.handleIntent(intent);
            }
            return;
        }
        Logger.debug(TAG, " processing intent ...");
        currentIntent = intent;

        if (intent == null) {
            return;
        }

        int targetingType = intent.getIntExtra("targeting_type", 0);
        if (targetingType == 0) {
            // Age and gender
            if (intent.getStringExtra("targeting_info") != null) {
                try {
                    JSONObject jsonObject =
                            new JSONObject(intent.getStringExtra("targeting_info"));

                    // getString throws JSONException when age or gender is missing, which leaves
                    // the stored targeting unchanged; both values are kept as strings.
                    String age = jsonObject.getString("age");
                    String gender = jsonObject.getString("gender");

                    UserTargeting userTargeting = new UserTargeting(age, gender);

                    CalldoradoApplication.getInstance(context).getTargeting().setUserTargeting(userTargeting);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (targetingType == 1) {
            // A missing phone-number extra leaves the stored list as it was.
            if (intent.getStringExtra("targeting_phone_numbers") != null) {
                try {
                    String phoneJson = intent.getStringExtra("targeting_phone_numbers");

                    // Parsed only to validate and log; the raw string is what gets stored, and
                    // malformed JSON throws before the store.
                    JSONArray jsonArray = new JSONArray(phoneJson);
                    Logger.debug(TAG, "Phone numbers now in ringvale " + jsonArray);

                    CalldoradoApplication.getInstance(context).getTargeting().setLocalSmsList(phoneJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
