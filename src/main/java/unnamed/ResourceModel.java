/*
 * Declares no members and serves as the key type for DiskCache and EngineKey.
 */
package unnamed;

public interface ResourceModel {
}
