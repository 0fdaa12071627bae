package app.services;

/**
 * One of the process-wide ad services that AdServices builds and hands out through getConfigProvider(); nothing in the bundled code reads from it, so it holds no state.
 */
public final class ConfigHolder {
    public ConfigHolder() {
    }
}
