/*
 * Declares one method that injects dependencies into an ActivityVideoPreview instance.
 */
package com.obrivia.smartetc.page.activity.video;

public interface ActivityVideoPreview_GeneratedInjector {
  void injectActivityVideoPreview(ActivityVideoPreview activityVideoPreview);
}
