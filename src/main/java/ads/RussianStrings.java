package ads;

/**
 * Russian string set. It sets no texts of its own, so every field shows its English default.
 */
final class RussianStrings extends LocalizedStrings.StringSet {

    protected RussianStrings() {
        super();
    }
}
