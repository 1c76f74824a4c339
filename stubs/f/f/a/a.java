// Small replacement of a storage-chooser library's texts holder (not served, JitPack only), under the minified
// name SettingsFragment uses: j sets the chooser's heading.
package f.f.a;

public class a {
    String heading;

    public a() {
    }

    /** The heading shown over the list of folders. */
    public a j(String heading) {
        this.heading = heading;
        return this;
    }
}
