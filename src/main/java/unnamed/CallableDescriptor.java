package unnamed;

import java.util.Collection;

public interface CallableDescriptor {
    Collection<? extends CallableDescriptor> getOverriddenDescriptors();
}
