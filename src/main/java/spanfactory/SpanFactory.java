/*
 * A static facade with five methods, each passing its arguments unchanged to SpanFactoryImpl and
 * returning that result, so all span building happens there.
 */
package spanfactory;

import reflect.ClassRef;
import reflect.KotlinType;

import app.factory.ContextualFactory;

import java.util.List;

public final class SpanFactory {
    /**
     * The sync flag is not examined here; it is forwarded as given.
     */
    public static final List<Span<Object>> buildList(ContextualFactory factory, List<? extends KotlinType> types, boolean sync) {
        return SpanFactoryImpl.buildList(factory, types, sync);
    }

    /**
     * The types and spans lists go to the implementation unchecked.
     */
    public static final Span<? extends Object> combineSpans(ClassRef<Object> rootType, List<? extends KotlinType> types, List<? extends Span<Object>> spans) {
        return SpanFactoryImpl.combineSpans(rootType, types, spans);
    }

    public static final Span<Object> createSpan(ContextualFactory factory, KotlinType type) {
        return SpanFactoryImpl.createSpan(factory, type);
    }

    /**
     * The type parameter T carries through, so the returned span keeps the wrapped class's type.
     */
    public static final <T> Span<T> wrapSpan(ClassRef<T> type) {
        return SpanFactoryImpl.wrapSpan(type);
    }

    public static final Span<Object> createNode(ContextualFactory factory, KotlinType type) {
        return SpanFactoryImpl.createNode(factory, type);
    }
}
