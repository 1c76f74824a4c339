/*
 * Empty StringSet subclass; its constructor only calls the parent constructor.
 */
package ads;

final class StringResourcesHolder extends LocalizedStrings.StringSet {

    protected StringResourcesHolder() {
        super();
    }
}
