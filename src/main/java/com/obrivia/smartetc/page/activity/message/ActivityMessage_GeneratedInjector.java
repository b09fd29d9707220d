/*
 * Declares the one method through which an ActivityMessage instance receives its injected
 * dependencies.
 */
package com.obrivia.smartetc.page.activity.message;

public interface ActivityMessage_GeneratedInjector {
  void injectActivityMessage(ActivityMessage activityMessage);
}
