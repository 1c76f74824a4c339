// Small replacement of the storage-chooser library's texts holder (com.codekidlabs.storagechooser, not served,
// JitPack only): the chooser's heading.
package com.codekidlabs.storagechooser;

public class Content {
    String heading;

    public Content() {
    }

    /** The heading shown over the list of folders. */
    public Content setOverviewHeading(String heading) {
        this.heading = heading;
        return this;
    }
}
