/*
 * Declares a view of a function declaration in the descriptor model, extending
 * CallableMemberDescriptor with boolean modifier flags and with ways to derive related
 * descriptors. To make a changed copy, call newCopyBuilder, chain setters on the CopyBuilder it
 * returns, then finish with build. substitute instead derives a descriptor by applying a
 * TypeSubstitutor. getOriginal, getInitialSignatureDescriptor and getOverriddenDescriptors link a
 * descriptor to related descriptors, and each returns FunctionDescriptor types, so callers need no
 * casts.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionDescriptor extends CallableMemberDescriptor {
    boolean isHidden();

    boolean isSuspend();

    boolean isInline();

    boolean isHiddenToOvercome();

    boolean isTailrec();

    boolean isInfix();

    boolean isOperator();

    @NotNull
    FunctionDescriptor.CopyBuilder<? extends FunctionDescriptor> newCopyBuilder();

    /**
     * Declared nullable, so callers must check the result before using it.
     */
    @Nullable
    FunctionDescriptor substitute(@NotNull TypeSubstitutor substitutor);

    @Nullable
    FunctionDescriptor getInitialSignatureDescriptor();

    @Override
    @NotNull
    DeclarationDescriptor getContainingDeclaration();

    /**
     * Typed as FunctionDescriptor rather than a general callable, so the original can be used as a
     * function without a cast.
     */
    @NotNull
    FunctionDescriptor getOriginal();

    @Override
    @NotNull
    Collection<? extends FunctionDescriptor> getOverriddenDescriptors();

    /**
     * Every setter returns a CopyBuilder<D>, so calls chain in one expression. Only build produces
     * the descriptor, typed as D.
     */
    public interface CopyBuilder<D extends FunctionDescriptor> {
        @NotNull
        FunctionDescriptor.CopyBuilder<D> setOwner(@NotNull DeclarationDescriptor owner);

        @NotNull
        FunctionDescriptor.CopyBuilder<D> setVisibility(@NotNull Visibility visibility);

        @NotNull
        FunctionDescriptor.CopyBuilder<D> setValueParameters(@NotNull List<PropertyDescriptor> parameters);

        @NotNull
        FunctionDescriptor.CopyBuilder<D> setDispatchReceiverParameter(@Nullable ReceiverParameterDescriptor receiver);

        @NotNull
        FunctionDescriptor.CopyBuilder<D> setExtensionReceiver(@Nullable ReceiverParameterDescriptor receiver);

        @NotNull
        FunctionDescriptor.CopyBuilder<D> setReturnType(@NotNull SourceElement type);

        @NotNull
        FunctionDescriptor.CopyBuilder<D> setModality(@NotNull Modality modality);

        @NotNull
        FunctionDescriptor.CopyBuilder<D> setTypeParameters(@NotNull List<KotlinType> parameters);

        @NotNull
        FunctionDescriptor.CopyBuilder<D> setOriginal(@Nullable CallableMemberDescriptor original);

        @NotNull
        FunctionDescriptor.CopyBuilder<D> setKind(@NotNull Kind kind);

        @NotNull
        FunctionDescriptor.CopyBuilder<D> setName(@NotNull Name name);

        @NotNull
        FunctionDescriptor.CopyBuilder<D> setSubstitution(@NotNull TypeSubstitution substitution);

        @NotNull
        FunctionDescriptor.CopyBuilder<D> setAnnotations(@NotNull Annotations annotations);

        /**
         * These no-argument setters each switch one option on and take no value. setCopyOverrides
         * is the only one here that takes an explicit flag.
         */
        @NotNull
        FunctionDescriptor.CopyBuilder<D> setPreserveSource();

        @NotNull
        FunctionDescriptor.CopyBuilder<D> setDropOriginal();

        @NotNull
        FunctionDescriptor.CopyBuilder<D> setHiddenToOvercome();

        @NotNull
        FunctionDescriptor.CopyBuilder<D> setHidden();

        @NotNull
        FunctionDescriptor.CopyBuilder<D> setSynthetic();

        @NotNull
        FunctionDescriptor.CopyBuilder<D> setCopyOverrides(boolean copyOverrides);

        /**
         * Declared nullable, so a finished chain must be checked for null before the result is
         * used.
         */
        @Nullable
        D build();
    }
}
