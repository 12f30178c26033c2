package unnamed;

public interface Type {
}
