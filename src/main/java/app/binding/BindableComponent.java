package app.binding;

/**
 * Data that one owner at a time binds through a Binding. While it is bound, the binding's id is
 * its key: loaders carry it, and results for an id no longer bound are dropped.
 */
public abstract class BindableComponent {

    public String bindingId;

    public void bind(String bindingId) {
        if (this.bindingId != null) {
            throw new IllegalStateException("Already bound to " + this.bindingId);
        }
        this.bindingId = bindingId;
    }

    public void unbind(String bindingId) {
        if (!isBound(bindingId)) {
            throw new IllegalStateException("Not bound to " + bindingId);
        }
        unregisterListeners();
        this.bindingId = null;
    }

    public boolean isBound() {
        return bindingId != null;
    }

    public boolean isBound(String bindingId) {
        return bindingId != null && bindingId.equals(this.bindingId);
    }

    /** Stops the loaders and drops the listener; called when the owner unbinds. */
    public abstract void unregisterListeners();
}
