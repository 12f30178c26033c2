package unnamed;

public interface Annotations {
}
