package component;

/** The type that app.registry.InstanceRegistry's factory hands out to each instance. */
public interface Dependency {
}
