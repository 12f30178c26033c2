/*
 * Keeps pairs in an access-ordered LinkedHashMap and tracks the summed size of entries, evicting
 * least recently used ones whenever the total passes maxSize. Sizes come from sizeOf, which counts
 * each item as 1 unless overridden. onItemEvicted hears of items trimmed, rejected as too large,
 * or replaced by an unequal value.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizedLruCache<T, Y> {
  /**
   * Access order true makes get and put move a key to the end, so the first entry iterated is the
   * least recently used.
   */
  public final Map<T, Entry<Y>> map = new LinkedHashMap<>(100, 0.75f, true);
  public final long initialMaxSize;

  public long maxSize;
  public long currentSize;

  public SizedLruCache(long size) {
    this.initialMaxSize = size;
    this.maxSize = size;
  }

  @Nullable
  public synchronized Y get(@NonNull T key) {
    Entry<Y> entry = map.get(key);
    return entry != null ? entry.value : null;
  }

  public synchronized long getMaxSize() {
    return maxSize;
  }

  /**
   * Items at least as large as the maximum size are not stored and are reported as evicted.
   *
   * @see #onItemEvicted(Object, Object)
   */
  @Nullable
  public synchronized Y put(@NonNull T key, @Nullable Y item) {
    final int itemSize = sizeOf(item);
    // With the default size of 1, a maxSize of 1 or less rejects every item.
    if (itemSize >= maxSize) {
      onItemEvicted(key, item);
      return null;
    }

    if (item != null) {
      currentSize += itemSize;
    }

    @Nullable Entry<Y> old = map.put(key, item == null ? null : new Entry<>(item, itemSize));
    if (old != null) {
      currentSize -= old.size;
      if (!old.value.equals(item)) {
        onItemEvicted(key, old.value);
      }
    }
    evict();

    return old != null ? old.value : null;
  }

  public void evictAll() {
    trimToSize(0);
  }

  public final void evict() {
    trimToSize(maxSize);
  }

  public synchronized void trimToSize(long bytes) {
    // Example: with maxSize 3 and unit sizes, putting a, b and c gives a total of 3 and no
    // eviction; a later put of d raises it to 4 and drops a, or drops b if a was read in the
    // meantime.
    while (currentSize > bytes) {
      Iterator<Map.Entry<T, Entry<Y>>> iterator = map.entrySet().iterator();
      Map.Entry<T, Entry<Y>> last = iterator.next();
      Entry<Y> toRemove = last.getValue();
      currentSize -= toRemove.size;
      T key = last.getKey();
      iterator.remove();
      onItemEvicted(key, toRemove.value);
    }
  }

  @Nullable
  public synchronized Y remove(@NonNull T key) {
    // Unlike eviction, remove does not call onItemEvicted.
    Entry<Y> entry = map.remove(key);
    if (entry == null) {
      return null;
    } else {
      currentSize -= entry.size;
      return entry.value;
    }
  }

  public int sizeOf(@Nullable Y item) {
    return 1;
  }

  public void onItemEvicted(@NonNull T key, @Nullable Y item) {
    // optional override
  }

  public static final class Entry<Y> {
    public final Y value;
    public final int size;

    public Entry(Y value, int size) {
      this.value = value;
      this.size = size;
    }
  }
}
