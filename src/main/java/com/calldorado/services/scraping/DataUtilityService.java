package com.calldorado.services.scraping;

import android.content.Intent;

import ads.Logger;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.search.Search;
import com.calldorado.services.JobIntentServiceCDO2;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
            String endpoint = configs.getSessionConfig().getServerEndpoint();
            URL url = new URL(endpoint.endsWith("/") ? endpoint + "scrape" : endpoint + "/scrape");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                end.putExtra("errorString", "ERROR_SERVER " + connection.getResponseCode());
            } else {
                JSONObject reply = new JSONObject(read(connection.getInputStream()));
                JSONObject search = reply.optJSONObject("search");
                if (search != null) {
                    end.putExtra("search", Search.fromJson(search));
                }
            }
            connection.disconnect();
        } catch (IOException | JSONException | RuntimeException e) {
            Logger.warn(TAG, "scrape failed: " + e);
            end.putExtra("errorString", "ERROR_SCRAPE " + e.getMessage());
        }
        sendBroadcast(end);
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
