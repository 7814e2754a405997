// Stand-in for App Inventor's component run-time (not served by any registry reached here): what every
// component is, so that the form can dispatch its events.
package com.google.appinventor.components.runtime;

public interface Component
{
}
