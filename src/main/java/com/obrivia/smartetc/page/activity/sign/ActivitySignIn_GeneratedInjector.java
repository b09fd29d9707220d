/*
 * Declares one method that injects dependencies into an ActivitySignIn instance.
 */
package com.obrivia.smartetc.page.activity.sign;

public interface ActivitySignIn_GeneratedInjector {
  void injectActivitySignIn(ActivitySignIn activitySignIn);
}
