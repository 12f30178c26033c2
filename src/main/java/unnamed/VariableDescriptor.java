package unnamed;

public interface VariableDescriptor {
}
