package com.calldorado.ui;

/** A screen that hosts a page and wants to hear when the page's data changed. */
public interface DataListener {
}
