/*
 * Declares one method that takes an ActivityDeviceSettingOffline, so an implementing component can
 * inject its dependencies.
 */
package com.obrivia.smartetc.page.activity.device.setting;

public interface ActivityDeviceSettingOffline_GeneratedInjector {
  void injectActivityDeviceSettingOffline(ActivityDeviceSettingOffline activityDeviceSettingOffline);
}
