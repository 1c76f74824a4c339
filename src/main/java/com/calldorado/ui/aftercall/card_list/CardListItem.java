package com.calldorado.ui.aftercall.card_list;

import android.view.View;

/**
 * One card of the after-call cards page: its type code, its two texts (title and detail) and the
 * data it carries (a prebuilt view, or what a card's action needs).
 */
public class CardListItem {

    public static final int TYPE_CALL_INFO = 300;
    public static final int TYPE_ADDRESS = 320;
    public static final int TYPE_RATE = 450;
    public static final int TYPE_SEARCH_ON_GOOGLE = 460;
    public static final int TYPE_CALL_LOG = 480;
    public static final int TYPE_NO_ANSWER = 680;

    /** Taps on a card: on its share action (onCardLongClick) and on the card itself (onCardClick). */
    public interface CardClickListener {
        void onCardLongClick(CardListItem card);

        void onCardClick(CardListItem card);
    }

    /** Events of the ad a native-ad card holds. */
    public interface AdViewListener {
        void onAdClosed();

        void onAdOpened();

        void onAdSizeChanged();

        void changeAdBackgroundVisibility(boolean visible);

        void changeHeaderTextVisibility(boolean visible);

        void infoBtnVisibility(boolean visible);

        void infoBtnClick(String title, String body);

        void changeMoreBtnVisibility(int visibility);

        void changeLocationVisibility(boolean visible);

        void attachFailed();

        void attachSuccess(View adView);
    }

    private int type;
    private String text;
    private String extra;
    private Object data;

    public CardListItem() {
    }

    public CardListItem(int type, String text, String extra) {
        this.type = type;
        this.text = text;
        this.extra = extra;
    }

    /** The card's type code. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The card's title. */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The card's detail text. */
    public String getExtra() {
        return extra;
    }

    /** The data the card carries. */
    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
