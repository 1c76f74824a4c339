package ads;

/**
 * Vietnamese string set. It sets no texts of its own, so every field shows its English default.
 */
final class VietnameseStrings extends LocalizedStrings.StringSet {

    protected VietnameseStrings() {
        super();
    }
}
