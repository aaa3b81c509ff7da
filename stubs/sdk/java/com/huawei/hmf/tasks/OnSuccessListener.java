// Stand-in for Huawei Mobile Services tasks (com.huawei.hmf:tasks), which no registry here
// serves: the success callback of a Task.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
  void onSuccess(TResult result);
}
