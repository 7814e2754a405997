/*
 * Checks the Market screen against the shipped quotes: the watchlist labels, the market list
 * sorted by percent change, the index line, how a tap reorders the watchlist, and that a 404 for
 * the indices leaves the rest filled. Start reuses list and tap.
 */
package io.zaldatec.rambabuemmadi321.Trading_Guru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class MarketTest extends ScreenTest
{
  static ListView list(Market market)
  {
    // The content view's first child is the layout that Form.onCreate set, and the list is taken
    // as its last child, the last view the screen added.
    ViewGroup screen = (ViewGroup) ((ViewGroup) market.findViewById(android.R.id.content)).getChildAt(0);
    return (ListView) screen.getChildAt(screen.getChildCount() - 1);
  }

  static void tap(Market market, String symbol)
  {
    ListView list = list(market);
    // A line matches only on the symbol followed by a space, so a tap on TCS can't hit a longer
    // symbol; performItemClick reaches the listener that sets Selection and fires AfterPicking.
    for (int position = 0; position < list.getCount(); position++)
      if (list.getItemAtPosition(position).toString().startsWith(symbol + " "))
        list.performItemClick(null, position, position);
    // Runs what the click queued on the main thread before the caller reads labels.
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void openingShowsWatchlistMarketListAndIndices() throws Exception
  {
    Market market = open(Market.class, QUOTES);
    assertEquals("Market", market.getTitle());
    assertEquals(List.of("Symbol", "LTP", "Change", "%Change", "Volume"),
      List.of(text(market, 1), text(market, 2), text(market, 3), text(market, 4), text(market, 5)));
    // Labels 1-5 are the header and each watchlist row takes the next five, so row n's symbol is
    // label 5n+1: 6, 11, up to 46.
    assertEquals(List.of("RELIANCE", "3028.44", "+68.67", "+2.32%", "3,752,037"),
      List.of(text(market, 6), text(market, 7), text(market, 8), text(market, 9), text(market, 10)));
    assertEquals("TITAN", text(market, 46));

    ListView list = list(market);
    List<Double> changes = new ArrayList<>();
    for (int position = 0; position < list.getCount(); position++)
    {
      String line = list.getItemAtPosition(position).toString();
      // Takes the last word without its percent sign, so "+2.73%" gives 2.73.
      changes.add(Double.parseDouble(line.substring(line.lastIndexOf(' ') + 1, line.length() - 1)));
    }
    assertEquals(41, changes.size());
    assertEquals("JSWSTEEL  937.38  +2.73%", list.getItemAtPosition(0));
    for (int i = 1; i < changes.size(); i++)
      assertTrue(changes.get(i) <= changes.get(i - 1));

    assertEquals("NIFTY 23767.38 (-1.70%)   SENSEX 79017.49 (+0.34%)", text(market, 52));
  }

  @Test
  public void tappingAStockPutsItAtTheTopOfTheWatchlist() throws Exception
  {
    Market market = open(Market.class, QUOTES);
    tap(market, "WIPRO");
    assertEquals("WIPRO", text(market, 6));
    assertEquals("RELIANCE", text(market, 11));
    assertEquals("ASIANPAINT", text(market, 46));
    // a stock already watched moves up, and is not watched twice
    tap(market, "RELIANCE");
    assertEquals("RELIANCE", text(market, 6));
    assertEquals("WIPRO", text(market, 11));
    assertEquals("TCS", text(market, 16));
  }

  @Test
  public void aFailedRequestIsShownAndTheRestStaysFilled() throws Exception
  {
    Market market = open(Market.class, quotesWithout("NIFTY", "SENSEX"));
    assertEquals("Could not load the indices: the quote service answered 404", ShadowToast.getTextOfLatestToast());
    assertEquals("-", text(market, 52));
    assertEquals("RELIANCE", text(market, 6));
    // Dropping the two index lines also takes two lines off the market list, from 41 down to 39.
    assertEquals(39, list(market).getCount());
  }
}
