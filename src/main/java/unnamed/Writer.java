package unnamed;

/**
 * Writes one resource into the disk cache.
 */
public interface Writer {
}
