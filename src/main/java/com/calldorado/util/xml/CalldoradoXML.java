package com.calldorado.util.xml;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** UI attributes (texts, colours) the server sends for the SDK's screens, with a return code. */
public class CalldoradoXML {

    private final int ret;
    private final Map<String, String> attributes = new HashMap<>();

    public CalldoradoXML(int ret) {
        this.ret = ret;
    }

    public int getRet() {
        return ret;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public static CalldoradoXML fromJson(JSONObject json) {
        CalldoradoXML xml = new CalldoradoXML(json.optInt("ret", 0));
        JSONObject attrs = json.optJSONObject("attributes");
        if (attrs != null) {
            for (java.util.Iterator<String> it = attrs.keys(); it.hasNext(); ) {
                String key = it.next();
                xml.attributes.put(key, attrs.optString(key));
            }
        }
        return xml;
    }
}
