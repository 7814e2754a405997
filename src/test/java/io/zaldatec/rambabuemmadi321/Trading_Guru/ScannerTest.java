/*
 * Checks the scanner screen's grid of seven sectors, read as labels in rows of seven, and that a
 * sector whose quotes all fail shows dashes while the other sectors are still scanned.
 */
package io.zaldatec.rambabuemmadi321.Trading_Guru;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ScannerTest extends ScreenTest
{
  /** Row r of the grid, a cell a sector. */
  static List<String> row(scanner screen, int r)
  {
    List<String> row = new ArrayList<>();
    for (int column = 1; column <= 7; column++)
      row.add(text(screen, r * 7 + column));
    return row;
  }

  /** Column c of the grid, below the sector's name. */
  static List<String> column(scanner screen, int c)
  {
    List<String> column = new ArrayList<>();
    for (int r = 1; r <= 9; r++)
      column.add(text(screen, r * 7 + c));
    return column;
  }

  @Test
  public void openingScansEverySector() throws Exception
  {
    scanner screen = open(scanner.class, QUOTES);
    assertEquals("Scanner", screen.getTitle());
    assertEquals(List.of("IT", "Banks", "Auto", "Pharma", "FMCG", "Metal", "Energy"), row(screen, 0));
    assertEquals(List.of("HCLTECH +1.27%", "WIPRO +0.89%", "TECHM +0.13%", "TCS -0.20%", "INFY -1.84%",
      "Adv 3", "Dec 2", "Avg +0.05%", "Bullish"), column(screen, 1));
    assertEquals(List.of("Bullish", "Neutral", "Bullish", "Bearish", "Bearish", "Bullish", "Bullish"), row(screen, 9));
  }

  @Test
  public void aFailedSectorIsShownAndTheOthersAreScanned() throws Exception
  {
    scanner screen = open(scanner.class, quotesWithout("SUNPHARMA", "DRREDDY", "CIPLA", "DIVISLAB", "LUPIN"));
    // With no Pharma line in the file, the server answers 404 for that sector's request.
    assertEquals("Could not scan the Pharma sector: the quote service answered 404", ShadowToast.getTextOfLatestToast());
    assertEquals(List.of("-", "-", "-", "-", "-", "-", "-", "-", "-"), column(screen, 4));
    assertEquals(List.of("Bullish", "Neutral", "Bullish", "-", "Bearish", "Bullish", "Bullish"), row(screen, 9));
  }
}
