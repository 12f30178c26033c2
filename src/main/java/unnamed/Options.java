package unnamed;

/**
 * The options of one image request.
 */
public class Options {
}
