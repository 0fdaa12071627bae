package app.selmeria;

import keep.KeepAnnotation;

/**
 * Kept base for service stubs. It adds nothing to IGetService.ServiceStub.
 */
@KeepAnnotation
public abstract class BaseStub extends IGetService.ServiceStub {
    @KeepAnnotation
    public BaseStub() {
        super();
    }
}
