/*
 * Keeps nodes of type r in an array-backed binary min-heap, and each node records which heap holds
 * it and its array index through r's j/m and i/h methods. An insert appends the node and sifts it
 * up. A removal swaps the target with the last node, shrinks the size, then sifts up or down
 * depending on how the moved node compares with its new parent. Every swap goes through m, which
 * writes both nodes' new indices back, so a node's stored index matches its slot. e, g and i lock
 * on the heap, while a, b and h take no lock themselves.
 */
package kotlinx.coroutines.g1;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DebugKt;

/**
 * Binary min-heap whose nodes keep track of their own heap and index.
 */
public class q<T extends r & Comparable<? super T>> {

    /**
     * Slots 0 to _size-1 are occupied. The field is volatile so c() and d() see the latest count
     * without a lock.
     */
    private volatile int _size = 0;

    /**
     * Stays null until the first insert. Slots at or beyond _size hold null after a removal.
     */
    private T[] a;

    /**
     * Creates the array with capacity 4 on first use, and copies it to double size when the count
     * has reached the length; for example, a full array of 4 becomes one of 8 with the old nodes
     * in slots 0 to 3.
     */
    private final T[] f() {
        T[] result = a;
        if (result == null) {
            result = (T[]) new r[4];
            this.a = result;
        } else if (c() >= result.length) {
            Object[] copy = Arrays.copyOf(result, c() * 2);
            Intrinsics.checkExpressionValueIsNotNull(copy, "java.util.Arrays.copyOf(this, newSize)");
            result = (T[]) copy;
            this.a = result;
        }
        return result;
    }

    private final void j(int newSize) {
        this._size = newSize;
    }

    // Moves the node at k down until neither child is smaller.
    private final void k(int k) {
        int pivotIndex = k;
        while (true) {
            // The left child of p is 2p+1 and the right child is 2p+2; for example, node 1 has
            // children 3 and 4.
            int i = 2 * pivotIndex + 1;
            if (i >= c())
                break;
            T[] ts = this.a;
            if (ts == null) {
                Intrinsics.throwNpe();
            }
            int k_index = i + 1;
            if (k_index < c()) {
                T t_k;
                if ((t_k = ts[k_index]) == null) {
                    Intrinsics.throwNpe();
                }
                Comparable comparable = (Comparable)t_k;
                T t_i;
                if ((t_i = ts[i]) == null) {
                    Intrinsics.throwNpe();
                }
                // Picks the smaller child, so the child moved up stays no greater than its
                // sibling.
                if (comparable.compareTo((Object)t_i) < 0)
                    i = k_index;
            }
            T t;
            if ((t = ts[pivotIndex]) == null) {
                Intrinsics.throwNpe();
            }
            Comparable comparable = (Comparable)t;
            T t_pivot;
            if ((t_pivot = ts[i]) == null) {
                Intrinsics.throwNpe();
            }
            // Stops once the node is no greater than its smaller child, so equal keys are never
            // swapped.
            if (comparable.compareTo((Object)t_pivot) <= 0)
                break;
            m(pivotIndex, i);
            pivotIndex = i;
        }
    }

    // Moves the node at k up while it is smaller than its parent.
    private final void l(int k) {
        int pivotIndex = k;
        while (pivotIndex > 0) {
            T[] ts = this.a;
            if (ts == null) {
                Intrinsics.throwNpe();
            }
            // The parent is (p-1)/2; for example, 3 and 4 both map to 1.
            int pivot = (pivotIndex - 1) / 2;
            T _pivot;
            if ((_pivot = ts[pivot]) == null) {
                Intrinsics.throwNpe();
            }
            Comparable comparable = (Comparable)_pivot;
            T t_i;
            if ((t_i = ts[pivotIndex]) == null) {
                Intrinsics.throwNpe();
            }
            if (comparable.compareTo((Object)t_i) <= 0)
                break;
            m(pivotIndex, pivot);
            pivotIndex = pivot;
        }
    }

    /**
     * Swaps slots i and j and writes each node's new index back into it.
     */
    private final void m(int i, int j) {
        T t;
        T[] ts = this.a;
        if (ts == null) {
            Intrinsics.throwNpe();
        }
        if ((t = ts[j]) == null) {
            Intrinsics.throwNpe();
        }
        T t_j = t;
        T t2;
        if ((t2 = ts[i]) == null) {
            Intrinsics.throwNpe();
        }
        T t_i = t2;
        ts[i] = t_j;
        ts[j] = t_i;
        t_j.i(i);
        t_i.i(j);
    }

    /**
     * The node must not already belong to a heap; this is asserted only when DebugKt.getASSERTIONS_ENABLED() is true. Unlike
     * e(), g() and i(), this method takes no lock.
     */
    public final void a(T node) {
        if (DebugKt.getASSERTIONS_ENABLED() && node.m() != null)
            throw new AssertionError();
        node.j(this);
        // f() must run before the size grows, because it decides whether to grow by comparing c()
        // with the array length. The node then fills slot i and sifts up; with size 3 it lands at
        // 3, whose parent is 1.
        T[] heap = f();
        int i = c();
        j(i + 1);
        heap[i] = node;
        node.i(i);
        l(i);
    }

    /**
     * Peeks at the root without removing it. Returns null when the array was never created, and
     * slot 0 is null again once the heap has been emptied.
     */
    public final T b() {
        T[] arrayOfT = this.a;
        return arrayOfT != (T[])null ? arrayOfT[0] : null;
    }

    public final int c() {
        return this._size;
    }

    public final boolean d() {
        return (c() == 0);
    }

    public final T e() {
        T t;
        synchronized((q<T>)this) {
           t = b();
        }
        return t;
    }

    /**
     * Returns false without change when the node belongs to no heap. Otherwise it removes the node
     * at the index the node has stored.
     */
    public final boolean g(T node) {
        synchronized((q<T>)this) {
            boolean bool1 = true;
            if (node.m() == null) {
                bool1 = false;
            } else {
                int i = node.h();
                if (DebugKt.getASSERTIONS_ENABLED() && i < 0)
                    throw new AssertionError();
                h(i);
            }
            return bool1;
        }
    }

    /**
     * Lowering the size first makes c() name the last slot. The last node is swapped into index
     * and then sifts up or down. For example, with size 5 and index 1, the size becomes 4, slot 4
     * moves to slot 1, and the removed node, now in slot 4, is detached with heap null and index
     * -1, and its slot is cleared.
     */
    public final T h(int index) {
        if (DebugKt.getASSERTIONS_ENABLED() && !(c() > 0))
            throw new AssertionError();
        T[] items = this.a;
        if (items == null) {
            Intrinsics.throwNpe();
        }
        j(c() - 1);
        if (index < c()) {
            m(index, c());
            int pivot = (index - 1) / 2;
            if (index > 0) {
                T t;
                if ((t = items[index]) == null) {
                    Intrinsics.throwNpe();
                }
                Comparable comparable1 = (Comparable)t;
                T t_pivot;
                if ((t_pivot = items[pivot]) == null) {
                    Intrinsics.throwNpe();
                }
                // The moved node is already smaller than its parent, so it swaps once and l
                // continues upward from the parent's slot.
                if (comparable1.compareTo((Object)t_pivot) < 0) {
                    m(index, pivot);
                    l(pivot);
                } else {
                    k(index);
                }
            } else {
                k(index);
            }
        }
        T tmp;
        if ((tmp = items[c()]) == null) {
            Intrinsics.throwNpe();
        }
        if (DebugKt.getASSERTIONS_ENABLED() && tmp.m() != this)
            throw new AssertionError();
        tmp.j(null);
        tmp.i(-1);
        items[c()] = null;
        return tmp;
    }

    /**
     * Pops the minimum while holding the lock, or returns null when the heap is empty.
     */
    public final T i() {
        synchronized((q<T>)this) {
            return (c() > 0) ? h(0) : null;
        }
    }
}
