package com.calldorado.services.scraping;

import android.content.Intent;

import ads.Logger;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.search.Search;
import com.calldorado.services.CalldoradoCommunicationService;
import com.calldorado.services.JobIntentServiceCDO2;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Second lookup of a number the server's search did not resolve: the number with its country and
 * prefix goes to the server's "scrape" lookup; the result (or the error) comes back as
 * SCRAPPING_COMM_END to the receiver chain. Started by the reply receiver with startService.
 */
public class DataUtilityService extends JobIntentServiceCDO2 {

    private static final String TAG = "DataUtilityService";
    public static final String ACTION_SCRAPPING_COMM_END = "com.calldorado.android.intent.SCRAPPING_COMM_END";

    @Override
    protected void onHandleWork(Intent intent) {
        Configs configs = CalldoradoApplication.getInstance(this).getConfigs();
        Intent end = new Intent(ACTION_SCRAPPING_COMM_END);
        end.setPackage(getPackageName());
        end.putExtra("senderClidInit", configs.getClientConfig().getInitClid());
        try {
            JSONObject body = new JSONObject();
            body.put("clid", configs.getClientConfig().getClid());
            body.put("country", intent.getStringExtra("country"));
            body.put("prefix", intent.getStringExtra("prefix"));
            body.put("number", intent.getStringExtra("number"));
            JSONObject reply = new JSONObject(CalldoradoCommunicationService.post(
                    configs.getSessionConfig().getServerEndpoint(), "scrape", body.toString()));
            JSONObject search = reply.optJSONObject("search");
            if (search != null) {
                end.putExtra("search", Search.fromJson(search));
            }
        } catch (IOException | JSONException | RuntimeException e) {
            Logger.warn(TAG, "scrape failed: " + e);
            end.putExtra("errorString", "ERROR_SCRAPE " + e.getMessage());
        }
        sendBroadcast(end);
    }
}
