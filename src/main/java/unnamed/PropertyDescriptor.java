/*
 * Describes a property in the descriptor model, adding var, delegated and const flags, a nullable
 * backing field, a type and integer flags to the variable and callable descriptor views.
 * getOriginal and getOverriddenDescriptors return PropertyDescriptor types. substitute returns a
 * non-null descriptor for a given type, name and index.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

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
    PropertyDescriptor substitute(@NotNull KotlinType kotlinType, @NotNull Name name, int index);

    @NotNull
    KotlinType getType();

    int getFlags();
}
