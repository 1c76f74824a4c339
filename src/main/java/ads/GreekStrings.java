package ads;

/**
 * Greek string set. It sets no texts of its own, so every field shows its English default.
 */
final class GreekStrings extends LocalizedStrings.StringSet {

    protected GreekStrings() {
        super();
    }
}
