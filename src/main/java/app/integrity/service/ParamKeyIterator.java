package app.integrity.service;

/**
 * Told when the bound service's process dies, instead of the queued tasks failing.
 */
public interface ParamKeyIterator {
    void a();
}
