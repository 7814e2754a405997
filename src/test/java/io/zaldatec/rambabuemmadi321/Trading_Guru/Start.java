/*
 * Opens a screen under Robolectric and prints it, with quotes from a local server unless
 * -Dquotes.url is set, and prints it again after a -Dtap. print walks the content view depth
 * first: one line per list item, one per grid row with its cells joined by " | ", and one per text
 * view.
 */
package io.zaldatec.rambabuemmadi321.Trading_Guru;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridLayout;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.nio.file.Path;
import java.util.StringJoiner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import quotes.QuoteServer;

/**
 * The README's start, kept out of the test run: opens the launcher screen as Android does (or the screen that
 * -Dscreen names) under Robolectric, and prints what it shows; -Dtap=SYMBOL then taps that stock in the list.
 * Without -Dquotes.url it serves the shipped quotes from the stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
  @Test
  public void start() throws Exception
  {
    HttpServer server = null;
    // A quotes.url that is already set is left as it is, and no server is started.
    if (System.getProperty("quotes.url") == null)
    {
      server = QuoteServer.start(0, Path.of("stubs/quotes/quotes.csv"));
      System.setProperty("quotes.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }
    Context context = RuntimeEnvironment.getApplication();
    String screen = System.getProperty("screen");
    // Without -Dscreen, the package's launch intent names the launcher activity; -Dscreen=scanner
    // names the class scanner in the app's package.
    Intent intent = screen == null
      ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
      : new Intent().setClassName(context, context.getPackageName() + "." + screen);
    // The intent's class must be an Activity, or asSubclass throws.
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    ShadowLooper.idleMainLooper();
    show(activity);
    String tap = System.getProperty("tap");
    if (tap != null)
    {
      // The tap helper works on Market's list, so -Dtap needs the Market screen.
      MarketTest.tap((Market) activity, tap);
      System.out.println("\n-- after a tap on " + tap);
      show(activity);
    }
    // Stops only a server that this run started.
    if (server != null)
      server.stop(0);
  }

  static void show(Activity activity)
  {
    System.out.println("== " + activity.getTitle());
    print(activity.findViewById(android.R.id.content));
    System.out.println("Last message: " + ShadowToast.getTextOfLatestToast());
  }

  static void print(View view)
  {
    // Lists and grids are checked before the plain ViewGroup case because both are ViewGroups and
    // would otherwise be printed child by child.
    if (view instanceof AdapterView)
      for (int position = 0; position < ((AdapterView<?>) view).getCount(); position++)
        System.out.println("  * " + ((AdapterView<?>) view).getItemAtPosition(position));
    else if (view instanceof GridLayout)
    {
      GridLayout grid = (GridLayout) view;
      // Rows go on while a row's first index is below the child count, so 70 children in 7 columns
      // give rows 0 to 9.
      for (int row = 0; row * grid.getColumnCount() < grid.getChildCount(); row++)
      {
        StringJoiner line = new StringJoiner(" | ");
        for (int column = 0; column < grid.getColumnCount(); column++)
          line.add(((TextView) grid.getChildAt(row * grid.getColumnCount() + column)).getText());
        System.out.println(line);
      }
    }
    else if (view instanceof TextView)
      System.out.println(((TextView) view).getText());
    else
      for (int child = 0; child < ((ViewGroup) view).getChildCount(); child++)
        print(((ViewGroup) view).getChildAt(child));
  }
}
