package ads;

/**
 * Ukrainian string set. It sets no texts of its own, so every field shows its English default.
 */
final class UkrainianStrings extends LocalizedStrings.StringSet {

    protected UkrainianStrings() {
        super();
    }
}
