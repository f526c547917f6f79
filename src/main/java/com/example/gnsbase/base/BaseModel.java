/*
 * No-op IModel for models with nothing to release when their view model is cleared.
 */
package com.example.gnsbase.base;

/**
 * BaseModel
 */
public class BaseModel implements IModel {
  @Override public void onCleared() {
  }
}
