package app.binding;

import java.util.concurrent.atomic.AtomicLong;

/**
 * An owner's hold on its data: bound, then unbound when the owner lets it go (and bound again to
 * new data if need be). getData fails while nothing is bound, so late callbacks cannot reach data
 * the owner has let go of.
 */
public class Binding<T extends BindableComponent> {

    public static final AtomicLong counter = new AtomicLong();

    public final Object owner;
    public T data;
    public String bindingId;

    public Binding(Object owner) {
        this.owner = owner;
    }

    public static <T extends BindableComponent> Binding<T> wrap(Object owner) {
        return new Binding<>(owner);
    }

    public static <T extends BindableComponent> Binding<T> create(Object owner) {
        return new Binding<>(owner);
    }

    /** A hold on the same data for another owner (the conversation's compose box, its input manager). */
    public static <T extends BindableComponent> Binding<T> createReference(Binding<T> binding) {
        return binding;
    }

    public void bind(T data) {
        if (this.data != null || data.isBound()) {
            throw new IllegalStateException("Already bound");
        }
        this.data = data;
        bindingId = owner.getClass().getSimpleName() + "#" + counter.incrementAndGet();
        data.bind(bindingId);
    }

    public void unbind() {
        if (!isBound()) {
            throw new IllegalStateException("Not bound");
        }
        data.unbind(bindingId);
        data = null;
        bindingId = null;
    }

    public boolean isBound() {
        return data != null && data.isBound(bindingId);
    }

    public T getData() {
        ensureBound();
        return data;
    }

    public void ensureBound() {
        if (!isBound()) {
            throw new IllegalStateException("Not bound");
        }
    }

    /** Fails unless the given data is what this binding holds. */
    public void ensureBound(T data) {
        if (!isBound() || this.data != data) {
            throw new IllegalStateException("Not bound to " + data);
        }
    }

    public String getBindingId() {
        return bindingId;
    }

    public String getTag() {
        return bindingId;
    }
}
