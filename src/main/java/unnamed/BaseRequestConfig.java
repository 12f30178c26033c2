/*
 * Base for fluent request configs. Each setter stores one option and returns the subclass type
 * through self, so calls chain without casts. Equality and hashing use the same three options, so
 * configs can serve as map keys.
 */
package unnamed;

import java.util.Objects;

/**
 * The options of a request, set one by one; two configs are equal when the values set are.
 */
public abstract class BaseRequestConfig<T extends BaseRequestConfig<T>> {
    public ResourceSource resourceSource;
    public Class<?> resourceClass;
    public ResourceModel resourceModel;

    public T setResourceSource(ResourceSource resourceSource) {
        this.resourceSource = resourceSource;
        return self();
    }

    public T setResourceClass(Class<?> resourceClass) {
        this.resourceClass = resourceClass;
        return self();
    }

    public T setResourceModel(ResourceModel resourceModel) {
        this.resourceModel = resourceModel;
        return self();
    }

    /**
     * The cast holds because each subclass declares itself as T.
     */
    @SuppressWarnings("unchecked")
    public T self() {
        return (T) this;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BaseRequestConfig)) {
            return false;
        }
        BaseRequestConfig<?> other = (BaseRequestConfig<?>) o;
        // Unset options are null, and two nulls compare equal, so two fresh configs are equal.
        return Objects.equals(resourceSource, other.resourceSource)
                && Objects.equals(resourceClass, other.resourceClass)
                && Objects.equals(resourceModel, other.resourceModel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resourceSource, resourceClass, resourceModel);
    }
}
