/*
 * Base of the screen tests: open starts a quote server, points quotes.url at it and builds the
 * activity under Robolectric, and stopQuotes stops the server after each test. quotesWithout drops
 * symbols from the quote file, and text reads label n.
 */
package io.zaldatec.rambabuemmadi321.Trading_Guru;

import android.app.Activity;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.sun.net.httpserver.HttpServer;
import gnu.mapping.Symbol;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quotes.QuoteServer;

/** Opens a screen as the app does, against the quote stand-in on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest
{
  static final Path QUOTES = Path.of("stubs/quotes/quotes.csv");

  private HttpServer server;

  <T extends Activity> T open(Class<T> screen, Path quotes) throws IOException
  {
    // Port 0 lets the system pick a free port, so the URL is built from the port that was actually
    // bound.
    server = QuoteServer.start(0, quotes);
    System.setProperty("quotes.url", "http://127.0.0.1:" + server.getAddress().getPort());
    T activity = Robolectric.buildActivity(screen).setup().get();
    // Runs the tasks still queued on the main thread after setup, before the test reads the
    // screen.
    ShadowLooper.idleMainLooper();
    return activity;
  }

  @After
  public void stopQuotes()
  {
    // The server is set only by open, so each test has to open a screen.
    server.stop(0);
  }

  /** The shipped quotes but for those symbols' lines. */
  static Path quotesWithout(String... symbols) throws IOException
  {
    List<String> lines = Files.readAllLines(QUOTES);
    lines.removeIf(line -> Arrays.asList(symbols).contains(line.split(",")[0]));
    Path file = Files.createTempFile("quotes", ".csv");
    file.toFile().deleteOnExit();
    return Files.write(file, lines);
  }

  static String text(Form screen, int label)
  {
    return ((Label) screen.lookupInFormEnvironment(Symbol.valueOf("Label" + label))).Text();
  }
}
