package com.calldorado.ui.views;

/** A rating the user gives on the after-call screen: stars and an optional comment. */
public class kGC {
    private int stars;
    private String comment;

    /** The stars. */
    public int b() {
        return stars;
    }

    public void c(int stars) {
        this.stars = stars;
    }

    /** The comment. */
    public String a() {
        return comment;
    }

    public void d(String comment) {
        this.comment = comment;
    }
}
