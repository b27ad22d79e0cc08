package com.pacoworks.rxpaper2;

import android.content.Context;

import java.util.NoSuchElementException;

import io.paperdb.Book;
import io.paperdb.Paper;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

/**
 * Stand-in for RxPaper2's RxPaperBook, which no registry serves: only the members that
 * app.storage.BookCache and CacheInitializer call. The storage itself is the Paper library's
 * default book (io.paperdb); each call runs on the scheduler the book was made with.
 */
public final class RxPaperBook {
    private final Book book;
    private final Scheduler scheduler;

    private RxPaperBook(Book book, Scheduler scheduler) {
        this.book = book;
        this.scheduler = scheduler;
    }

    public static void init(Context context) {
        Paper.init(context);
    }

    public static RxPaperBook with(Scheduler scheduler) {
        return new RxPaperBook(Paper.book(), scheduler);
    }

    /** Emits the value stored under key, or fails with NoSuchElementException when there is none. */
    public <T> Single<T> read(String key) {
        return Single.fromCallable(() -> {
            T value = book.read(key);
            if (value == null) {
                throw new NoSuchElementException("Nothing stored under " + key);
            }
            return value;
        }).subscribeOn(scheduler);
    }

    public <T> Completable write(String key, T value) {
        return Completable.fromAction(() -> book.write(key, value)).subscribeOn(scheduler);
    }

    public Completable delete(String key) {
        return Completable.fromAction(() -> book.delete(key)).subscribeOn(scheduler);
    }
}
