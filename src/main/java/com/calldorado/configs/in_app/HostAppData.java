package com.calldorado.configs.in_app;

/** One named value the host app keeps on the SDK's server. */
public class HostAppData {

    private final String name;
    private String value;

    public HostAppData(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
