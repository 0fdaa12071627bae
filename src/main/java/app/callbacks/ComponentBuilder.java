/*
 * Fluent builder that needs a ContextHolder to be set before build creates the AppComponent.
 */
package app.callbacks;

import app.compat.Preconditions2;

public final class ComponentBuilder {
    public ContextHolder context;

    public final ComponentBuilder setContext( ContextHolder context) {

        this.context = context;
        return this;
    }

    public final  ManagerHolder build() {
        // Goes through Preconditions2 when setContext was never called, so build is never reached
        // with a null holder.
        Preconditions2.checkInitialized(this.context, ContextHolder.class);
        return new AppComponent(this.context, (SearchAdManager) null);
    }

    public ComponentBuilder() {
        super();
    }

    /**
     * The access argument is ignored; this constructor behaves the same as the no-argument one.
     */
    public ComponentBuilder(BuilderAccess access) {
        super();
    }
}
