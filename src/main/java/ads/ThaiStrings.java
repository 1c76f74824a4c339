package ads;

/**
 * Thai string set. It sets no texts of its own, so every field shows its English default.
 */
final class ThaiStrings extends LocalizedStrings.StringSet {

    protected ThaiStrings() {
        super();
    }
}
