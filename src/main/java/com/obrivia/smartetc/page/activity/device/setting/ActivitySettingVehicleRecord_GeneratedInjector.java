/*
 * Declares one method that takes an ActivitySettingVehicleRecord, so an implementing component can
 * inject its dependencies.
 */
package com.obrivia.smartetc.page.activity.device.setting;

public interface ActivitySettingVehicleRecord_GeneratedInjector {
  void injectActivitySettingVehicleRecord(ActivitySettingVehicleRecord activitySettingVehicleRecord);
}
