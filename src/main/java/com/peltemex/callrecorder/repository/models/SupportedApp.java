/*
 * Eleven fixed constants; their ordinal values follow the declaration order.
 */
package com.peltemex.callrecorder.repository.models;

public enum SupportedApp {
    WHATSAPP,SKYPE,ZOOM,FULL,TELEGRAM,MESSENGER,OPPO,REDMI,SIGNAL,VIVO,REALME;
}
