/*
 * Contract a view offers BaseViewModel2: setup hooks plus the Context used to resolve strings.
 */
package com.example.gnsbase.base;

import android.content.Context;

/**
 * IBaseView
 */
public interface IBaseView {

  void initParam();

  void initData();

  void initViewObservable();

  Context getMyContext();

}
