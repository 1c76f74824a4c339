package ads;

/**
 * Hebrew string set. It sets no texts of its own, so every field shows its English default.
 */
final class HebrewStrings extends LocalizedStrings.StringSet {

    protected HebrewStrings() {
        super();
    }
}
