/*
 * Declares the single method through which a component injects an ActivityHelp.
 */
package com.obrivia.smartetc.page.activity.help;

public interface ActivityHelp_GeneratedInjector {
  void injectActivityHelp(ActivityHelp activityHelp);
}
