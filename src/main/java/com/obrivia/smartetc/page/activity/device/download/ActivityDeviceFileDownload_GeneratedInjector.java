/*
 * Declares one method that injects dependencies into an ActivityDeviceFileDownload instance.
 */
package com.obrivia.smartetc.page.activity.device.download;

public interface ActivityDeviceFileDownload_GeneratedInjector {
  void injectActivityDeviceFileDownload(ActivityDeviceFileDownload activityDeviceFileDownload);
}
