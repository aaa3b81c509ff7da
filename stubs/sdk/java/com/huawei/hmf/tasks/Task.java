// Stand-in for Huawei Mobile Services tasks (com.huawei.hmf:tasks), which no registry here
// serves: a task that has already succeeded with its result. Success listeners run on the main
// thread, after the call that adds them returns.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
  private final TResult result;

  public Task(TResult result) {
    this.result = result;
  }

  public Task<TResult> addOnSuccessListener(final OnSuccessListener<TResult> listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
    return this;
  }
}
