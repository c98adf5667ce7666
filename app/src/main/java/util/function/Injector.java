package util.function;

/** Marks the app's DI components. */
public interface Injector {
}
