package ads;

/**
 * Slovenian string set. It sets no texts of its own, so every field shows its English default.
 */
final class SlovenianStrings extends LocalizedStrings.StringSet {

    protected SlovenianStrings() {
        super();
    }
}
