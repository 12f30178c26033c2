package unnamed;

public interface Name {
}
