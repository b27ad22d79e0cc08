package app.storage;

import e.a.k_2;

import kotlin.i0.d.l_2;

public final class BookCache<T> {
    private final d.c.a.a book;

    public BookCache() {
        d.c.a.a book = d.c.a.a.e(e.a.s.a.a());
        l_2.d(book, "with(io())");
        this.book = book;
    }

    /**
     * The key is checked before use. The element type is not verified here.
     */
    public final k_2<T> read(String key) {

        l_2.e(key, "key");

        k_2 single = this.book.d(key);
        l_2.d(single, "book.read(key)");
        return single;
    }

    public final k_2<T> write(String key, T anyObject) {

        l_2.e(key, "key");

        // The returned single emits anyObject itself once the write completes, so callers can
        // chain on the stored value.
        k_2 single = this.book.f(key, anyObject).h(anyObject);
        l_2.d(single, "book.write(key, anyObject).toSingleDefault(anyObject)");
        return single;
    }

    public final e.a.b_2 delete(String key) {

        l_2.e(key, "key");

        // Completes when the key is deleted and emits no value.
        e.a.b_2 completable = this.book.b(key);
        l_2.d(completable, "book.delete(key)");
        return completable;
    }
}
