// Stand-in for Huawei HMF Tasks (com.huawei.hmf.tasks.Task): the result of an asynchronous ML Kit
// call, with success and failure listeners run on the executor given with them.
package com.huawei.hmf.tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);
}
