package app.selmeria;

import keep.KeepAnnotation;

/**
 * Kept base for service stubs. It adds nothing to IGetService.Stub.
 */
@KeepAnnotation
public abstract class BaseStub extends IGetService.Stub {
    @KeepAnnotation
    public BaseStub() {
        super();
    }
}
