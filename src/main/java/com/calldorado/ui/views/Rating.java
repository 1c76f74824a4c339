package com.calldorado.ui.views;

/** A rating the user gives on the after-call screen: stars and an optional comment. */
public class Rating {
    private int stars;
    private String comment;

    /** The stars. */
    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    /** The comment. */
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
