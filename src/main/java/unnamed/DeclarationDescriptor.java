package unnamed;

public interface DeclarationDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor {
}
