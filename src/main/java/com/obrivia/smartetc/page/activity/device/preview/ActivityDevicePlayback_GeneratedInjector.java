/*
 * Declares one method that takes an ActivityDevicePlayback, so an implementing component can
 * inject its dependencies.
 */
package com.obrivia.smartetc.page.activity.device.preview;

public interface ActivityDevicePlayback_GeneratedInjector {
  void injectActivityDevicePlayback(ActivityDevicePlayback activityDevicePlayback);
}
