/*
 * Wraps an RxPaper book so that keyed reads, writes and deletes of values of type T are returned
 * as RxJava Single and Completable types. One book is built in the constructor and shared by all
 * three calls. CacheInitializer.initCache calls RxPaperBook.init, which the library expects to run
 * before a book is used.
 */
package app.storage;

import com.pacoworks.rxpaper2.RxPaperBook;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class BookCache<T> {
    private final RxPaperBook book;

    public BookCache() {
        // RxPaperBook.with(Schedulers.io()) opens the default book and runs its work on the io
        // scheduler.
        RxPaperBook book = RxPaperBook.with(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(book, "with(io())");
        this.book = book;
    }

    public final Single<T> read(String key) {

        Intrinsics.checkNotNullParameter(key, "key");

        Single<T> single = this.book.read(key);
        Intrinsics.checkNotNullExpressionValue(single, "book.read(key)");
        return single;
    }

    public final Single<T> write(String key, T anyObject) {

        Intrinsics.checkNotNullParameter(key, "key");

        // toSingleDefault turns the Completable write into a Single that emits the same object
        // once the write completes, so callers can chain on the stored value.
        Single<T> single = this.book.write(key, anyObject).toSingleDefault(anyObject);
        Intrinsics.checkNotNullExpressionValue(single, "book.write(key, anyObject).toSingleDefault(anyObject)");
        return single;
    }

    public final Completable delete(String key) {

        Intrinsics.checkNotNullParameter(key, "key");

        Completable completable = this.book.delete(key);
        Intrinsics.checkNotNullExpressionValue(completable, "book.delete(key)");
        return completable;
    }
}
