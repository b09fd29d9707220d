/*
 * Declares the one method through which an ActivityPersonalInformation instance receives its
 * injected dependencies.
 */
package com.obrivia.smartetc.page.activity.personalInformation;

public interface ActivityPersonalInformation_GeneratedInjector {
  void injectActivityPersonalInformation(
      ActivityPersonalInformation activityPersonalInformation);
}
