/*
 * Application-scoped view model with an optional model and helpers that resolve strings and
 * colours through the application context. Clearing the view model also clears the model.
 */
package com.example.gnsbase.base;

import android.app.Application;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import unnamed.ResUtils;

/**
 * base viewmodel
 */
public class BaseViewModel<M extends BaseModel> extends ViewModelImpl {

  public M model;

  public BaseViewModel(@NonNull Application application) {
    // Passes a null model, which onCleared allows for.
    this(application,null);
  }

  public BaseViewModel(@NonNull Application application, M model) {
    super(application);
    this.model = model;
  }

  /**
   * 获取字符串资源
   *
   * @param resId 资源Id
   * @return 资源字符串
   */
  public String getMyString(@StringRes int resId) {
    return BaseApplication.getContext().getString(resId);
  }

  /**
   * 获取颜色资源
   *
   * @param resId 资源 Id
   * @return 对应颜色值
   */
  public int getColor(@ColorRes int resId) {
    return ResUtils.getColor(BaseApplication.getContext(), resId);
  }

  @Override public void onCleared() {
    super.onCleared();
    // The null check is needed because the one-argument constructor leaves model null.
    if (model != null){
      model.onCleared();
    }
  }

}
