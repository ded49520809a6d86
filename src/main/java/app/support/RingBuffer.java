/*
 * Fixed-capacity circular buffer that overwrites its oldest element once it has wrapped.
 * writeIndex is the next slot to write, and full marks that writeIndex has wrapped at least once;
 * get indexes from the oldest element.
 */
package app.support;

public class RingBuffer<E> {
    public int writeIndex;
    public boolean full;
    public Object[] elements;
    public int capacity;

    public RingBuffer(int capacityParams) {
        capacity = capacityParams;
        reset();
    }


    // Once the buffer has wrapped, the oldest element sits at writeIndex.
    public E peek() {
        if (!full)
            return null;
        return (E) elements[writeIndex];
    }

    public void add(E e) {
        elements[writeIndex] = e;

        if ((++writeIndex) == capacity) {
            writeIndex = 0;
            full = true;
        }
    }

    public void reset() {
        writeIndex = 0;
        full = false;
        elements = new Object[capacity];
    }

    public int size() {
        if (full)
            return capacity;
        else
            return writeIndex;
    }

    /**
     * Capacity 3, after adding a, b, c, d: elements [d,b,c], writeIndex 1; get(0) reads slot 1
     * (b), get(2) reads slot 3-3=0 (d).
     */
    public E get(int offset) {
        if (full) {
            offset += writeIndex;
            if (offset >= capacity)
                offset -= capacity;
        }
        return (E) elements[offset];
    }
}
