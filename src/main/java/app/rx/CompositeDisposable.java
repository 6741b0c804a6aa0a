package app.rx;

import errorcheck.FatalErrors;
import rxcontainer.DisposableStore;
import rxerrors.MultipleCausesException;
import rxsupport.ExceptionWrapper;
import rxsupport.LinearProbingSet;

import java.util.ArrayList;

/**
 * Holds disposables and disposes them together. Once disposed it stays disposed and disposes
 * anything added later right away.
 */
public final class CompositeDisposable implements Disposable, DisposableStore {
    public LinearProbingSet<Disposable> disposables;
    public volatile boolean disposed;

    public final boolean add(Disposable disposable) {
        // The unlocked check is only a fast path; the second check under the lock is the one that
        // decides.
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinearProbingSet<Disposable> set = this.disposables;
                    if (set == null) {
                        set = new LinearProbingSet<>();
                        this.disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when already disposed: the argument is disposed immediately and false is
        // returned.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        // Null is rejected even after disposal.
        if (disposable == null) {
            throw new NullPointerException("disposables is null");
        } else if (this.disposed) {
            return false;
        } else {
            synchronized (this) {
                if (!this.disposed) {
                    LinearProbingSet<Disposable> set = this.disposables;
                    if (set != null) {
                        // Locate the entry by its spread hash, probing linearly
                        Object[] keys = set.keys;
                        int mask = set.mask;
                        // This spread must match how LinearProbingSet places entries, or remove
                        // would miss them.
                        int hashCode = disposable.hashCode() * -1640531527;
                        int spread = hashCode ^ (hashCode >>> 16);
                        int index = mask & spread;
                        Object obj = keys[index];
                        if (obj != null) {
                            if (!obj.equals(disposable)) {
                                // The loop ends only at a match or an empty slot, so the table
                                // must never be completely full.
                                while (true) {
                                    index = (index + 1) & mask;
                                    obj = keys[index];
                                    if (obj == null) {
                                        return false;
                                    } else if (obj.equals(disposable)) {
                                        set.removeEntry(index, mask, keys);
                                        break;
                                    }
                                }
                            } else {
                                set.removeEntry(index, mask, keys);
                            }
                            return true;
                        }
                    }
                }
                return false;
            }
        }
    }

    /**
     * Disposes only when the entry was actually present and removed.
     */
    public final boolean removeAndDispose(Disposable disposable) {
        if (!remove(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }

    @Override
    public final void dispose() {
        ArrayList errors;
        LinearProbingSet<Disposable> set;
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    this.disposed = true;
                    set = this.disposables;
                    this.disposables = null;
                    errors = null;
                } else {
                    return;
                }
            }
        } else {
            return;
        }
        // Disposal runs outside the lock, so threads calling add or remove are not blocked by
        // dispose code. Every entry is tried before any error is thrown.
        if (set != null) {
            for (Object entry : set.keys) {
                // instanceof also skips the empty slots of the key array.
                if (entry instanceof Disposable) {
                    try {
                        ((Disposable) entry).dispose();
                    } catch (Throwable error) {
                        // Fatal errors escape at once; all others are collected.
                        FatalErrors.throwIfFatal(error);
                        if (errors == null) {
                            errors = new ArrayList();
                        }
                        errors.add(error);
                    }
                }
            }
            // A single error is rethrown wrapped, and several become one MultipleCausesException.
            if (errors != null) {
                if (errors.size() == 1) {
                    throw ExceptionWrapper.wrap((Throwable) errors.get(0));
                }
                throw new MultipleCausesException(errors);
            }
        }
    }
}
