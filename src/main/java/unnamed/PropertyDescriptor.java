package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PropertyDescriptor extends VariableDescriptor, CallableDescriptor {
    boolean isVar();

    boolean isDelegated();

    boolean isConst();

    @Nullable
    SourceElement getBackingField();

    @NotNull
    PropertyDescriptor getOriginal();

    @Override
    @NotNull
    Collection<PropertyDescriptor> getOverriddenDescriptors();

    @NotNull
    PropertyDescriptor substitute(@NotNull Type kotlinType, @NotNull Name name, int index);

    @NotNull
    Type getType();

    int getFlags();
}
