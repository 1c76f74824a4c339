package com.calldorado.phone;

import java.util.ArrayList;

/** The threads waiting for the running search's reply. */
public class ItemList extends ArrayList<Thread> {

    /** The waiting threads' names, for the log. */
    public String describeAll() {
        StringBuilder builder = new StringBuilder();
        for (Thread thread : this) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(thread.getName());
        }
        return builder.toString();
    }
}
