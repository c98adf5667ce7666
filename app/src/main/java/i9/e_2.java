package i9;

/** Marks a class of static factories for one module's bindings. */
public interface e_2 {
}
