// Small replacement of Bubbles for Android (com.txusballesteros:bubbles, not served): the callback the
// app passes to BubblesManager.Builder.
package com.txusballesteros.bubbles;

public interface OnInitializedCallback {
    void onInitialized();
}
