/*
 * AbstractAdLoader copies bid at construction, so later changes here never reach it.
 */
package unnamed;

/**
 * What the caller asks of one ad load: the bid to load with, if any.
 */
public class AdRequestParams {
    public String bid;
}
