/*
 * Small replacement of the caller-ID SDK's server, which cannot be had: an HTTP server bound to
 * 127.0.0.1 that answers the requests CalldoradoCommunicationService and DataUtilityService send
 * (JSON POSTs): the config handshake (/config, /sync: gives the client its id and the config),
 * caller-ID lookups (/search, /scrape) in the small directory it holds (businesses with a web
 * address; a number reported as spam comes back as an item of type "spam"), spam reports (/spam),
 * ratings (/rating), manual contacts (/contact, which add to the directory) and stat batches
 * (/stats, a form-encoded POST whose fields it keeps). Started by a test,
 * or on its own (main, port as argument); the app finds it through the server-address setting
 * (session config, else the manifest meta-data com.calldorado.ServerUrl).
 */
package com.calldorado.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class SdkServer {

    /** One directory entry: a person or business found by its number. */
    private static final class Entry {
        final String number;
        final String name;
        final boolean business;
        final String street;
        final String city;
        final String zip;
        final String country;

        Entry(String number, String name, boolean business, String street, String city, String zip, String country) {
            this.number = number;
            this.name = name;
            this.business = business;
            this.street = street;
            this.city = city;
            this.zip = zip;
            this.country = country;
        }
    }

    private final HttpServer server;
    private final Map<String, Entry> directory = new LinkedHashMap<>();
    private final Map<String, String> clients = new LinkedHashMap<>();
    private final List<JSONObject> handshakes = new ArrayList<>();
    private final Map<String, Integer> spamReports = new LinkedHashMap<>();
    private final List<JSONObject> ratings = new ArrayList<>();
    private final List<Map<String, String>> statBatches = new ArrayList<>();

    public SdkServer(int port) throws IOException {
        add(new Entry("4535550100", "Nordhavn Bicycle Repair", true, "Sundkrogsgade 12", "Copenhagen", "2150", "DK"));
        add(new Entry("4930555012", "Spree Bakery", true, "Torstrasse 40", "Berlin", "10119", "DE"));
        add(new Entry("12025550143", "Anna Lindqvist", false, null, "Washington", "20001", "US"));
        add(new Entry("442079460321", "Thames Dental Clinic", true, "Wharf Road 5", "London", "N1 7GR", "GB"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/config", exchange -> handle(exchange, this::config));
        server.createContext("/sync", exchange -> handle(exchange, this::config));
        server.createContext("/search", exchange -> handle(exchange, this::search));
        server.createContext("/scrape", exchange -> handle(exchange, this::scrape));
        server.createContext("/spam", exchange -> handle(exchange, this::spam));
        server.createContext("/rating", exchange -> handle(exchange, this::rating));
        server.createContext("/contact", exchange -> handle(exchange, this::contact));
        server.createContext("/stats", this::stats);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        SdkServer s = new SdkServer(args.length > 0 ? Integer.parseInt(args[0]) : 8791);
        System.out.println("SDK server replacement at " + s.getBaseUrl());
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The handshake requests received so far. */
    public synchronized List<JSONObject> getHandshakes() {
        return new ArrayList<>(handshakes);
    }

    public synchronized int getSpamReports(String number) {
        Integer n = spamReports.get(digits(number));
        return n == null ? 0 : n;
    }

    public synchronized List<JSONObject> getRatings() {
        return new ArrayList<>(ratings);
    }

    /** The stat batches received so far, each as its form fields. */
    public synchronized List<Map<String, String>> getStatBatches() {
        return new ArrayList<>(statBatches);
    }

    /** A stats POST: form fields (name=value&...); an empty body is refused. */
    private void stats(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        int status = 200;
        if (!"POST".equals(exchange.getRequestMethod()) || body.trim().isEmpty()) {
            status = 400;
        } else {
            Map<String, String> fields = new LinkedHashMap<>();
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                String name = java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                fields.put(name, value);
            }
            synchronized (this) {
                statBatches.add(fields);
            }
        }
        byte[] reply = (status == 200 ? "OK" : "empty batch").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private void add(Entry entry) {
        directory.put(entry.number, entry);
    }

    /** An error status with its message; the client hands the message on as the reply's error. */
    private static final class RequestError extends Exception {
        final int status;

        RequestError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private interface Handler {
        JSONObject answer(JSONObject request) throws RequestError, JSONException;
    }

    private void handle(HttpExchange exchange, Handler handler) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new RequestError(405, "POST only");
            }
            JSONObject request;
            try {
                request = new JSONObject(read(exchange.getRequestBody()));
            } catch (JSONException e) {
                throw new RequestError(400, "request is not JSON");
            }
            synchronized (this) {
                reply = handler.answer(request);
            }
        } catch (RequestError e) {
            status = e.status;
            reply = error(e.getMessage());
        } catch (JSONException e) {
            status = 500;
            reply = error(e.getMessage());
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("error", message);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** Handshake: the install (bndi + package) gets its client id and the config. */
    private JSONObject config(JSONObject request) throws RequestError, JSONException {
        String bndi = request.optString("bndi", "");
        String pkg = request.optString("package", "");
        if (bndi.isEmpty() || pkg.isEmpty()) {
            throw new RequestError(400, "bndi and package are required");
        }
        handshakes.add(request);
        String key = pkg + "/" + bndi;
        String clid = clients.get(key);
        if (clid == null) {
            clid = String.valueOf(100000 + clients.size() + 1);
            clients.put(key, clid);
        }
        JSONObject cfg = new JSONObject();
        cfg.put("ret", 0);
        cfg.put("handshakeToken", UUID.randomUUID().toString());
        cfg.put("billingMode", 0);
        cfg.put("packageRevision", 1);
        cfg.put("accountStatus", "active");
        cfg.put("termsVersion", 1);
        cfg.put("wicDisplayDelay", 0);
        cfg.put("aftercallEnabled", true);
        cfg.put("statsEnabled", true);
        cfg.put("wicTimeout", 30);
        cfg.put("searchTimeout", 10);
        cfg.put("searchRetryCount", 1);
        cfg.put("loadType", 1);
        cfg.put("actionButtons", "sms,reminder,mutemic");
        cfg.put("aftercallTabs", "cards,sms,reminder,more");
        cfg.put("cardLimit", 6);
        cfg.put("sdkIdAction", -1);
        cfg.put("checkFlags", "default=2;locked=1");
        return new JSONObject().put("clid", clid).put("cfg", cfg);
    }

    private String checkClient(JSONObject request) throws RequestError {
        String clid = request.optString("clid", "0");
        if (!clients.containsValue(clid)) {
            throw new RequestError(403, "unknown client " + clid);
        }
        return clid;
    }

    /** Caller-ID lookup of a number in the directory. */
    private JSONObject search(JSONObject request) throws RequestError, JSONException {
        checkClient(request);
        String phone = request.optString("phone", "");
        if (digits(phone).length() < 3) {
            throw new RequestError(400, "invalid number");
        }
        return new JSONObject().put("search", lookup(phone));
    }

    /** The same lookup with the country's prefix put in front of a national number. */
    private JSONObject scrape(JSONObject request) throws RequestError, JSONException {
        checkClient(request);
        String number = digits(request.optString("number", ""));
        String prefix = digits(request.optString("prefix", ""));
        if (number.length() < 3) {
            throw new RequestError(400, "invalid number");
        }
        String full = !prefix.isEmpty() && !number.startsWith(prefix) ? prefix + number.replaceFirst("^0+", "") : number;
        return new JSONObject().put("search", lookup(full));
    }

    private JSONObject lookup(String phone) throws JSONException {
        String n = digits(phone);
        Entry found = null;
        for (Entry entry : directory.values()) {
            if (entry.number.equals(n) || (n.length() >= 8 && entry.number.endsWith(n))
                    || (entry.number.length() >= 8 && n.endsWith(entry.number))) {
                found = entry;
                break;
            }
        }
        JSONObject search = new JSONObject();
        search.put("phoneNumber", phone);
        JSONArray items = new JSONArray();
        JSONObject item = new JSONObject();
        if (found != null) {
            item.put("name", found.name);
            item.put("business", found.business);
            item.put("source", "directory");
            item.put("phones", new JSONArray().put(new JSONObject().put("number", "+" + found.number)));
            if (found.city != null) {
                JSONObject address = new JSONObject();
                address.put("street", found.street);
                address.put("city", found.city);
                address.put("zipCode", found.zip);
                address.put("country", found.country);
                address.put("countryCode", found.country);
                item.put("addresses", new JSONArray().put(address));
            }
            if (found.business) {
                String site = "https://" + found.name.toLowerCase(Locale.ROOT).replace(' ', '-') + ".example";
                item.put("urls", new JSONArray().put(new JSONObject().put("url", site)));
            }
        }
        if (spamReports.containsKey(n)) {
            item.put("type", "spam"); // the SDK reads spam from the item's type
        }
        if (item.length() > 0) {
            items.put(item);
        }
        search.put("ret", found == null ? 1 : 0);
        search.put("items", items);
        return search;
    }

    private JSONObject spam(JSONObject request) throws RequestError, JSONException {
        checkClient(request);
        JSONArray events = request.optJSONArray("events");
        if (events == null || events.length() == 0) {
            throw new RequestError(400, "no spam report");
        }
        for (int i = 0; i < events.length(); i++) {
            String n = digits(events.getJSONObject(i).optString("phone", ""));
            if (!n.isEmpty()) {
                spamReports.put(n, getSpamReports(n) + 1);
            }
        }
        return new JSONObject().put("reasons", new JSONArray().put("spam-add"));
    }

    private JSONObject rating(JSONObject request) throws RequestError, JSONException {
        checkClient(request);
        JSONArray events = request.optJSONArray("events");
        if (events == null || events.length() == 0) {
            throw new RequestError(400, "no rating");
        }
        for (int i = 0; i < events.length(); i++) {
            JSONObject rating = events.getJSONObject(i);
            int stars = rating.optInt("stars", 0);
            if (stars < 1 || stars > 5) {
                throw new RequestError(400, "stars must be 1 to 5");
            }
            ratings.add(rating);
        }
        return new JSONObject().put("reasons", new JSONArray().put("review"));
    }

    /** A contact the user named by hand: the directory has it from now on. */
    private JSONObject contact(JSONObject request) throws RequestError, JSONException {
        checkClient(request);
        JSONObject contact = request.optJSONObject("contact");
        String name = contact == null ? "" : contact.optString("name", "");
        String n = contact == null ? "" : digits(contact.optString("phoneNumber", contact.optString("phone", "")));
        if (name.isEmpty() || n.length() < 3) {
            throw new RequestError(400, "name and number are required");
        }
        add(new Entry(n, name, false, null, null, null, null));
        return new JSONObject().put("reasons", new JSONArray().put("contact-manual"));
    }

    private static String digits(String number) {
        String d = number == null ? "" : number.replaceAll("[^0-9]", "");
        return d.startsWith("00") ? d.substring(2) : d;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
