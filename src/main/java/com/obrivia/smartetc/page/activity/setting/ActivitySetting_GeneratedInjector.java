/*
 * Declares the one method through which an ActivitySetting instance receives its injected
 * dependencies.
 */
package com.obrivia.smartetc.page.activity.setting;

public interface ActivitySetting_GeneratedInjector {
  void injectActivitySetting(ActivitySetting activitySetting);
}
