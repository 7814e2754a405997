// Stand-in for App Inventor's ComponentContainer: what a component is created in, the form or an arrangement.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer
{
  /** The screen that the container is on. */
  Form $form();

  /** Shows a component's view in this container, after those added before it. */
  void $add(View view);
}
