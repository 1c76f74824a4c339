package ads;

/**
 * Malay string set. It sets no texts of its own, so every field shows its English default.
 */
final class MalayStrings extends LocalizedStrings.StringSet {

    protected MalayStrings() {
        super();
    }
}
