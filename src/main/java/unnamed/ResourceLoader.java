/*
 * Contract for turning a model into LoadData. handles says whether this loader accepts a model.
 * buildLoadData may return null, or packages the source key, any alternate keys and the fetcher
 * for that model at the requested size.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public interface ResourceLoader<Model, Data> {
    class LoadData<Data> {
        public final ResourceModel sourceKey;
        public final List<ResourceModel> alternateKeys;
        public final DataFetcher<Data> fetcher;

        /**
         * Uses an immutable empty list for alternateKeys, so callers with no alternate keys need
         * not supply a list.
         */
        public LoadData(@NonNull ResourceModel sourceKey, @NonNull DataFetcher<Data> fetcher) {
            this(sourceKey, Collections.<ResourceModel>emptyList(), fetcher);
        }

        public LoadData(@NonNull ResourceModel sourceKey, @NonNull List<ResourceModel> alternateKeys,
                        @NonNull DataFetcher<Data> fetcher) {
            // Each argument passes through Preconditions.checkNotNull before it is stored in its
            // final field.
            this.sourceKey = Preconditions.checkNotNull(sourceKey);
            this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
            this.fetcher = Preconditions.checkNotNull(fetcher);
        }
    }

    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height,
                                 @NonNull Options options);

    boolean handles(@NonNull Model model);
}
