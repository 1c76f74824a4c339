package com.calldorado.util.xml;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** The server's UI attributes in force, kept in SharedPreferences. */
public class XMLAttributes {

    private static XMLAttributes instance;
    private static Context instanceContext;
    private final SharedPreferences prefs;
    private final java.util.HashMap<String, String> current = new java.util.HashMap<>();

    private XMLAttributes(Context context) {
        prefs = context.getSharedPreferences("cdo_xml_attributes", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            current.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public static synchronized XMLAttributes getInstance(Context context) {
        if (instance == null || instanceContext != context.getApplicationContext()) {
            instanceContext = context.getApplicationContext();
            instance = new XMLAttributes(instanceContext);
        }
        return instance;
    }

    /** Puts the attributes in force for this process. */
    public void apply(Context context, CalldoradoXML xml) {
        current.putAll(xml.getAttributes());
    }

    public void save(CalldoradoXML xml) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, String> entry : xml.getAttributes().entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    public String get(String name) {
        return current.get(name);
    }
}
