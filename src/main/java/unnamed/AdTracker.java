/*
 * Receives a loader's load errors along with its position id and ad code id.
 */
package unnamed;

public interface AdTracker {
    void onError(String positionId, String codeId, String message);
}
