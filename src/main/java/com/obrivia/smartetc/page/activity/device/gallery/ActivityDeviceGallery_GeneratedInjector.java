/*
 * Declares one method that injects dependencies into an ActivityDeviceGallery instance.
 */
package com.obrivia.smartetc.page.activity.device.gallery;

public interface ActivityDeviceGallery_GeneratedInjector {
  void injectActivityDeviceGallery(ActivityDeviceGallery activityDeviceGallery);
}
