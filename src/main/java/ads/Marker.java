package ads;

/**
 * Marker type without members.
 */
public interface Marker {
}
