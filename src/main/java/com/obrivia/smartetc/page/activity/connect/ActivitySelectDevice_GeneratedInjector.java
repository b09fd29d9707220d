/*
 * Declares one method that injects members into an ActivitySelectDevice instance.
 */
package com.obrivia.smartetc.page.activity.connect;

public interface ActivitySelectDevice_GeneratedInjector {
  void injectActivitySelectDevice(ActivitySelectDevice activitySelectDevice);
}
