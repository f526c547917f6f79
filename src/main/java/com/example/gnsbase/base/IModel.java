/*
 * Release hook that view models call from their own onCleared.
 */
package com.example.gnsbase.base;

/**
 * IModel
 */
public interface IModel {

  void onCleared();

}
