/*
 * Declares one method that takes an ActivityDeviceLivePreview, so an implementing component can
 * inject its dependencies.
 */
package com.obrivia.smartetc.page.activity.device.preview;

public interface ActivityDeviceLivePreview_GeneratedInjector {
  void injectActivityDeviceLivePreview(ActivityDeviceLivePreview activityDeviceLivePreview);
}
