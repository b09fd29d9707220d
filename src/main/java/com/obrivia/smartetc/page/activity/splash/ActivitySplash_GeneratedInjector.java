/*
 * Declares one method that injects dependencies into an ActivitySplash instance.
 */
package com.obrivia.smartetc.page.activity.splash;

public interface ActivitySplash_GeneratedInjector {
  void injectActivitySplash(ActivitySplash activitySplash);
}
