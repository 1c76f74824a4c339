package com.calldorado.services;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import ads.Logger;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.aftercall.reengagement.database.dao.EventDatabase;
import com.calldorado.ui.aftercall.reengagement.database.dao.EventModel;
import com.calldorado.util.Base64Util;
import com.calldorado.util.EncryptionUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/**
 * The SDK's server client. Each work item is one request, named by the bundle's "from": a
 * caller-ID search, a spam report, a rating, a manual contact, or else the config handshake. The
 * request is a JSON POST to the server address of the session config; the reply (encrypted for the
 * broadcast) or the error comes back as COMM_END to this app's receiver chain.
 */
public class CalldoradoCommunicationService extends JobIntentServiceCDO2 {

    private static final String TAG = "CalldoradoCommunicationService";
    public static final int JOB_ID = 51;
    public static final String ACTION_COMM_END = "com.calldorado.android.intent.COMM_END";
    private static final int TIMEOUT_MS = 10000;

    public static void enqueueWork(Context context, Intent work, String from) {
        Logger.debug(TAG, "enqueueWork from " + from);
        work.putExtra("receiver", from);
        enqueueWork(context, CalldoradoCommunicationService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Bundle request = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        String from = request.getString("from", "config");
        String type = requestType(from);
        Configs configs = CalldoradoApplication.getInstance(this).getConfigs();
        String endpoint = configs.getSessionConfig().getServerEndpoint();
        String error = null;
        String reply = null;
        List<EventModel> events = null;
        try {
            JSONObject body = commonRequest(configs, from);
            if ("search".equals(type)) {
                body.put("phone", request.getString("phone"));
                body.put("isAb", request.getBoolean("isAb"));
                body.put("manualSearch", request.getBoolean("manualSearch"));
            } else if ("spam".equals(type) || "rating".equals(type)) {
                events = EventDatabase.getInstance(this).getEvents("spam".equals(type)
                        ? EventModel.EventSource.SPAM : EventModel.EventSource.REVIEW);
                body.put("events", eventsJson(events));
            } else if ("sync".equals(from)) {
                body.put("settings", com.calldorado.ui.settings.data_models.Setting.toJson(
                        configs.getSettingsConfig().getSettings()));
                ads.ClientPackageInfo packages = configs.getPackageConfig().getClientPackageInfo();
                if (packages != null) {
                    body.put("removedPackages", ads.ClientPackageInfo.toJson(packages));
                }
            } else if ("contact".equals(type)) {
                body.put("contact", new JSONObject(request.getString("contact-manual-data", "{}")));
            }
            if (endpoint == null || endpoint.isEmpty()) {
                error = "ERROR_NO_SERVER";
            } else {
                reply = post(endpoint, type, body.toString());
            }
        } catch (ServerError e) {
            error = e.getMessage();
        } catch (IOException e) {
            Logger.warn(TAG, "no connection: " + e);
            configs.getClientConfig().markNoNetworkPending();
            error = "ERROR_NO_NETWORK";
        } catch (JSONException e) {
            error = "ERROR_REQUEST " + e.getMessage();
        }
        if (reply != null && events != null) {
            for (EventModel event : events) {
                EventDatabase.getInstance(this).deleteEvent(event.getId());
            }
        }

        Intent end = new Intent(ACTION_COMM_END);
        end.setPackage(getPackageName());
        end.putExtra("senderClidInit", configs.getSessionConfig().getApplicationBndi());
        end.putExtra("requestBundle", request);
        end.putExtra("searchFromWic", request.getBoolean("searchFromWic", false));
        if (error != null) {
            end.putExtra("errorString", error);
        } else {
            end.putExtra("replyList", Base64Util.encode(EncryptionUtil.encrypt(reply.getBytes(StandardCharsets.UTF_8))));
        }
        Logger.debug(TAG, type + " done, error=" + error);
        sendBroadcast(end);
    }

    /** Path of the request on the server. */
    static String requestType(String from) {
        switch (from) {
            case "search":
                return "search";
            case "spam-add":
                return "spam";
            case "review":
                return "rating";
            case "contact-manual":
                return "contact";
            default:
                return "config";
        }
    }

    private JSONObject commonRequest(Configs configs, String from) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("from", from);
        body.put("clid", configs.getClientConfig().getClid());
        body.put("bndi", configs.getSessionConfig().getApplicationBndi());
        body.put("apid", configs.getClientConfig().getAppId());
        body.put("package", getPackageName());
        body.put("sdkVersion", CalldoradoApplication.getSdkVersion());
        body.put("installType", configs.getClientConfig().getInstallType());
        body.put("language", Locale.getDefault().getLanguage());
        body.put("country", Locale.getDefault().getCountry());
        body.put("device", Build.MODEL);
        body.put("token", configs.getSessionConfig().getHandshakeToken());
        return body;
    }

    private static JSONArray eventsJson(List<EventModel> events) throws JSONException {
        JSONArray array = new JSONArray();
        for (EventModel e : events) {
            array.put(new JSONObject().put("type", e.getType().name()).put("date", e.getDate())
                    .put("name", e.getName()).put("phone", e.getPhone()).put("stars", e.getStars())
                    .put("message", e.getMessage()).put("business", e.isBusiness())
                    .put("incoming", e.isIncoming()).put("inContacts", e.isInContacts()));
        }
        return array;
    }

    public static String post(String endpoint, String path, String body) throws IOException {
        URL url = new URL(endpoint.endsWith("/") ? endpoint + path : endpoint + "/" + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                String text = read(connection.getErrorStream());
                String message = text;
                try {
                    message = new JSONObject(text).optString("error", text);
                } catch (JSONException e) {
                    // not JSON: the text itself
                }
                throw new ServerError("ERROR_SERVER " + code + " " + message);
            }
            return read(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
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

    /** The server answered with an error status. */
    private static final class ServerError extends IOException {
        ServerError(String message) {
            super(message);
        }
    }
}
