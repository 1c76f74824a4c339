/*
 * Wraps one label string, which can be read through the public field or getLabel and written
 * through the field.
 */
package com.peltemex.callrecorder.repository.models;

public class LabelHolder {
    public String label;

    public LabelHolder(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
