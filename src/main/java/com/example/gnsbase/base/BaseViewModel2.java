/*
 * View model that also holds a view attached after construction. Strings come from the view's
 * context when one is attached, colours always come from the application context, and clearing the
 * view model clears the model.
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
public class BaseViewModel2<M extends BaseModel, T extends IBaseView> extends ViewModelImpl {


  public M model;
  /**
   * Null until attachView is called, and nothing here detaches it again.
   */
  public T mView;

  public BaseViewModel2(@NonNull Application application, M model) {
    super(application);
    this.model = model;
  }

  public M getModel(){
    return model;
  }

  public T getView(){
    return mView;
  }

  public void attachView(T view) {
    mView = view;
  }

  @Override public void onCleared() {
    super.onCleared();
    if (model != null){
      model.onCleared();
    }
  }

  /**
   * 获取字符串资源
   *
   * @param resId 资源Id
   * @return 资源字符串
   */
  public String getMyString(@StringRes int resId) {
    // Uses the view's context when both the view and its context exist, and otherwise falls back
    // to the application resources.
    if (mView != null && mView.getMyContext() != null){
      return mView.getMyContext().getString(resId);
    }else{
      return BaseApplication.getContext().getResources().getString(resId);
    }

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

}
